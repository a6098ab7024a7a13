/*
 * Turns touches, keyboard mode switches and foreground/background changes into compact JSON events
 * and sends them through ActionUploadController, and drives a DiffViewDetector that analyses the
 * page UI. handleTouch classifies each gesture as a click or a slide and hands it to recordClick
 * or recordSlide. Those two, like onInputModeChanged and onFrontBackChanged, build a payload keyed
 * by ActionTreeConstant and pass it to sendTouchInfo, which adds a wrapping sequence number kept
 * in VChangedTools.getInstance(). The detector must be created by startViewTreeDetection; until
 * then, clicks, slides, input-mode switches and activity changes trigger no resets or rescans.
 * registerActivityView starts detection and then reports session and device information.
 */
package com.brilaria.rubik.view.tree;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.common.common_view.ActionTreeEditListener;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.view.treeupload.ActionTreeConstant;
import com.brilaria.rubik.view.treeupload.ActionUploadController;
import com.brilaria.widget.tools.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面触摸信息的搜集，主要是页面点击、滑动
 */
public class VTouchAction implements ActionTreeEditListener, DiffViewDetector.OnTouchCallBack {

    /**
     * Copied into the new VSnapshotTools' isEnabled only when startViewTreeDetection builds a
     * detector, so a later change waits for the next detector.
     */
    public boolean isDetecting = false;
    /**
     * Copied into VSnapshotTools.isRecording at the same point, with the same timing rule.
     */
    public boolean isSnapshotEnabled = false;//截屏
    /**
     * Set by WidgetCommonPopupWindow for the tracker of a popup's content view.
     */
    public boolean isPopupWindow;

    /**
     * Simplified form of the currentTId given to startViewTreeDetection, also stored as the
     * detector's elementPath.
     */
    public String pageId;
    /**
     * Start point of the current gesture in raw pixels, already shifted by the detector's screen X
     * offset, written on ACTION_DOWN.
     */
    public float downX;
    public float downY;
    /**
     * Reset to false on ACTION_DOWN and latched true by a move of more than 20 px on either axis;
     * ACTION_UP reads it to choose slide or click.
     */
    public boolean isMoved;
    /**
     * Uptime at ACTION_DOWN; since uptime does not follow wall-clock changes, the duration
     * computed on ACTION_UP is not thrown off by them.
     */
    public long downTime = 0;
    /**
     * Null until startViewTreeDetection first runs, then replaced by a fresh instance on each run;
     * every method here null-checks it before use.
     */
    public DiffViewDetector detector;//数据收集器

    /**
     * 发送行为切换数据
     *
     * @param jsonObject
     */
    public static void sendTouchInfo(JSONObject jsonObject) {
        // Payloads are dropped silently while collection is off, so the builders that call this
        // need no check of their own.
        if (!VChangedTools.getInstance().isCollectEnabled) {
            return;
        }
        try {
            VChangedTools tools = VChangedTools.getInstance();
            //动作序列号超过9999后从0重新计数
            if (++tools.viewChangeCount > 9999) {
                // The increment comes before the test, so counts run 1, 2, … 9999, then 0, 1, …
                // when starting from 0; the counter is shared by every VTouchAction because it
                // lives in VChangedTools.
                tools.viewChangeCount = 0;
            }
            // The count is put into the caller's own JSONObject, and any failure here or in the
            // upload call is swallowed.
            jsonObject.put(ActionTreeConstant.TOUCH_COUNT, VChangedTools.getInstance().viewChangeCount);
            ActionUploadController.getInstance().sendTouchActionInfoData(jsonObject.toString());
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * Returns '' for any Context that is not an Activity; for an Activity without its own
     * toString, the value is the class name, '@' and a hex hash, which simplifyPageName reduces to
     * the simple class name.
     */
    public static String getActivityName(Context context) {
        String value = "";
        if (context instanceof Activity) {
            value = context.toString();
        }
        return value;
    }

    /**
     * Keeps the text after the last '.' and then before the first '@': 'a.b.MainActivity@5f3c'
     * gives 'MainActivity'. Null or empty input comes back unchanged, and so does a string such as
     * '.', which splits to no parts.
     */
    public static String simplifyPageName(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            String[] itemNames = pageName.split("\\.");
            if (itemNames.length > 0) {
                String value = itemNames[itemNames.length - 1];
                itemNames = value.split("@");
                if (itemNames.length > 0) {
                    pageName = itemNames[0];
                }
            }
        }
        return pageName;
    }

    /**
     * 前后台切换
     *
     * @param toBackground true:前台切换到后台，false:后台切换到前台
     */
    public static void onFrontBackChanged(boolean toBackground) {
        // Does not check isCollectEnabled itself; sendTouchInfo drops the payload when collection
        // is off. The payload holds only type, time and direction, with no coordinates.
        JSONObject page = new JSONObject();
        try {
            page.put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_TOUCH_VALUE);
            page.put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis());
            page.put(ActionTreeConstant.TOUCH_TYPE, toBackground ? ActionTreeConstant.TOUCH_FRONT_TO_BACK
                    : ActionTreeConstant.TOUCH_BACK_TO_FRONT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendTouchInfo(page);
        String output = toBackground ? "frontToBack" : "backToFront";
        output = String.format("eventType:frontBackChange:" + output);
    }

    /**
     * Delete/Input模式切换
     *
     * @param isDeleteMode
     */
    @Override
    public final void onInputModeChanged(boolean isDeleteMode) {
        if (!VChangedTools.getInstance().isCollectEnabled) {
            return;
        }
        JSONObject page = new JSONObject();
        try {
            page.put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_TOUCH_VALUE);
            page.put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis());

            page.put(ActionTreeConstant.TOUCH_TYPE, isDeleteMode ? ActionTreeConstant.TOUCH_DELETE
                    : ActionTreeConstant.TOUCH_INPUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendTouchInfo(page);
        // context is set only by startViewTreeDetection, so no rescan happens before detection
        // has started on a page.
        if (detector != null && detector.context != null) {
            //用户每次切换input和delete时触发分析页面UI
            detector.scheduleSend(false, detector.pagePath, detector.context, detector.rootView,
                    detector.elementPath, false);
        }
    }

    /**
     * 重置视图侦测器
     */
    public final void resetDetector() {
        // Only a detector that has a global layout listener is reset; one that never got a
        // listener is left as it is.
        if (detector == null || detector.layoutListener == null) {
            return;
        }
        detector.reset();
    }

    /**
     * 通知触摸管理器，界面发生了更变，刷新树形数据
     *
     * @param context
     * @param view
     * @param parentName 父界面
     */
    public final void onActivityChanged(Context context, View view, String parentName) {
        // removeListeners runs before scheduleSend, and the rescan is requested under the
        // activity's simplified name and the simplified parent name, with the last flag set to
        // true.
        if (detector != null) {
            detector.removeListeners();
            detector.scheduleSend(false, simplifyPageName(getActivityName(context)), context, view,
                    simplifyPageName(parentName), true);
        }
        // The refresh runs even when no detector exists, but is skipped for an activity that is
        // finishing or already destroyed.
        if (context instanceof BaseTradeActivity) {
            BaseTradeActivity activity = (BaseTradeActivity) context;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.autoRefreshTreeView();//通知视图信息更新
            }
        }
    }

    /**
     * 记录界面上的触摸动作信息
     *
     * @param touchAction
     */
    public final void recordClick(TouchAction touchAction) {
        PointF position = touchAction.downPoint;
        JSONObject page = new JSONObject();
        try {
            page.put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_TOUCH_VALUE);
            page.put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis());
            page.put(ActionTreeConstant.TOUCH_TYPE, ActionTreeConstant.TOUCH_CLICK);
            // Coordinates are truncated to int, so 120.8 becomes 120; they are raw screen values
            // minus the detector's X offset, as handleTouch produces them.
            page.put(ActionTreeConstant.TOUCH_START_X, (int) position.x);
            page.put(ActionTreeConstant.TOUCH_START_Y, (int) position.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendTouchInfo(page);
        // Unlike resetDetector, this resets any existing detector with no layout-listener check,
        // and it does so even when sendTouchInfo dropped the event.
        if (detector != null) {
            detector.reset();//每次点击时触发分析页面UI
        }
        String output = String.format("touch position：[%.1f, %.1f]", position.x, position.y);
    }

    /**
     * 记录界面的滑动动作信息
     *
     * @param touchAction
     */
    public final void recordSlide(TouchAction touchAction) {
        // Both end points are reported, truncated like a click; the gesture duration is not put
        // into the payload.
        PointF finCoord = touchAction.upPoint;
        PointF startCoord = touchAction.downPoint;

        JSONObject page = new JSONObject();
        try {
            page.put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_TOUCH_VALUE);
            page.put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis());
            page.put(ActionTreeConstant.TOUCH_TYPE, ActionTreeConstant.TOUCH_SLIDE);
            page.put(ActionTreeConstant.TOUCH_START_X, (int) startCoord.x);
            page.put(ActionTreeConstant.TOUCH_START_Y, (int) startCoord.y);
            page.put(ActionTreeConstant.TOUCH_END_X, (int) finCoord.x);
            page.put(ActionTreeConstant.TOUCH_END_Y, (int) finCoord.y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendTouchInfo(page);

        String output = String.format("slide event：\nstart point [%.1f, %.1f]\n" + "end point [%.1f, %.1f]\n"
                        + "swipe use time：%dms", startCoord.x, startCoord.y, finCoord.x, finCoord.y,
                touchAction.timeMillis);

        if (detector != null) {
            detector.reset();
        }
    }

    /**
     * 记录用户在界面上的操作
     *
     * @param event
     */
    public final void handleTouch(MotionEvent event) {
        try {
            if (!VChangedTools.getInstance().isCollectEnabled) {
                return;
            }
            int offsetX = 0;
            // With no detector the offset is 0, so the raw X is used unchanged; Y is never
            // adjusted.
            offsetX = (detector != null ? detector.getScreenOffsetX() : 0);

            //去除多屏屏幕偏移量
            float currentX = event.getRawX() - (float) offsetX;
            float currentY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = currentX;
                    downY = currentY;
                    isMoved = false;
                    downTime = SystemClock.uptimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Distance is measured from the down point, not from the previous move: from
                    // (100, 200), a move to (115, 230) sets isMoved because 30 > 20, while (110,
                    // 215) does not. Once set, it stays set until the next ACTION_DOWN, so a
                    // finger that returns to its start still records a slide.
                    if (Math.abs(currentX - downX) > 20 || Math.abs(currentY - downY) > 20) {
                        isMoved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Duration and down point come from the latest ACTION_DOWN seen by this
                    // object.
                    long touchDelta = SystemClock.uptimeMillis() - downTime;
                    PointF downPoint = new PointF(downX, downY);
                    PointF finishedPoint = new PointF(currentX, currentY);

                    if (isMoved) {
                        recordSlide(new TouchAction(downPoint, finishedPoint, touchDelta));
                    } else {
                        recordClick(new TouchAction(downPoint, finishedPoint, touchDelta));
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions go to sendTException, which limits how many are forwarded, rather than
            // propagating to the caller.
            ActionUploadController.getInstance().sendTException(e);
        }
    }

    /**
     * 启动界面元素变化侦测
     *
     * @param context
     * @param view
     * @param currentTId
     * @param parentTId
     */
    public final void startViewTreeDetection(Context context, View view, String currentTId, String parentTId) {
        //控制视图信息是否需要收集上来
        if (!VChangedTools.getInstance().isCollectEnabled) {
            // When collection is off, the current detector, if there is one, stays attached and
            // unchanged.
            return;
        }

        // The old detector's layout listener and all messages queued on its handler are removed
        // before it is replaced, so callbacks for the previous page stop running for a detector no
        // longer referenced here.
        DiffViewDetector oldDetector = detector;
        if (oldDetector != null) {
            if (oldDetector.rootView != null && oldDetector.layoutListener != null) {
                oldDetector.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(oldDetector.layoutListener);
            }
            if (oldDetector.handler != null) {
                oldDetector.handler.removeCallbacksAndMessages(null);
            }
        }

        //1. 创建 触摸动作的 数据收集器
        DiffViewDetector newDetector = new DiffViewDetector();
        newDetector.isPendingCheck = true;
        newDetector.handler = new Handler(Looper.getMainLooper());
        newDetector.layoutCount = 0;
        newDetector.firstLayoutTime = 0L;
        newDetector.minLayoutCount = 2;
        newDetector.minLayoutDelay = 2000;
        newDetector.taskRunCount = 0;
        newDetector.maxTaskRuns = 5;
        newDetector.sendTimeout = 60000L;
        newDetector.taskDelay = 1000L;
        newDetector.isTaskScheduled = false;
        newDetector.isFirstSend = true;
        VSnapshotTools vSnapshotTools = new VSnapshotTools();
        newDetector.snapshotTools = vSnapshotTools;
        newDetector.cachedOffsetX = -1;
        detector = newDetector;
        vSnapshotTools.touchAction = this;
        newDetector.touchAction = this;

        //截屏参数
        vSnapshotTools.isEnabled = isDetecting;
        vSnapshotTools.isRecording = isSnapshotEnabled;

        // pageId and the simplified parent name become the detector's elementPath and pagePath,
        // the pair onInputModeChanged later passes back to scheduleSend.
        pageId = simplifyPageName(currentTId);

        //2. 开始收集数据
        String parentName = simplifyPageName(parentTId);
        detector.firstLayoutTime = 0L;
        detector.layoutCount = 0;
        detector.lastSendTime = 0L;
        detector.taskRunCount = 0;
        detector.isTaskScheduled = false;
        Runnable detectRunnable = detector.periodicTask;
        if (detectRunnable != null) {
            detector.handler.removeCallbacks(detectRunnable);
        }
        detector.context = context;
        detector.pagePath = parentName;
        detector.rootView = view;
        detector.elementPath = pageId;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener is an inner-class instance bound to this detector; it is created only if
        // missing and added to the root view's current ViewTreeObserver.
        if (detector.layoutListener == null) {
            detector.layoutListener = detector.new GOSGlobalLayoutListener();
        }
        viewTreeObserver.addOnGlobalLayoutListener(detector.layoutListener);
        // pendingRunnable is posted to the main thread to run 1000 ms later, whether or not a
        // layout pass has happened by then.
        detector.handler.postDelayed(detector.pendingRunnable, 1000L);
    }

    /**
     * 注册页面视图：启动视图变化侦测，并上报会话信息与设备信息
     *
     * @param rootView
     * @param fragmentActivity
     * @param tid
     */
    public final void registerActivityView(View rootView, FragmentActivity fragmentActivity, String tid) {
        Log.v("action_buried", "registerViewTreeActivity:" + fragmentActivity.toString() + ", currentTId:" + tid);
        //1、基于本地界面识别目标节点，将其的布局变化信息上报
        startViewTreeDetection(fragmentActivity, rootView, tid, "");

        //2、上报会话信息和设备信息
        VChangedTools tools = VChangedTools.getInstance();
        if (VChangedTools.getInstance().isCollectEnabled) {
            String sessionId = StringInfoTools.getSessionId();
            // Session info is sent when no session id is cached or the cached one differs; this
            // method compares the cached value but never updates it.
            if (TextUtils.isEmpty(tools.sessionId) || !tools.sessionId.equals(sessionId)) {
                ActionUploadController.getInstance().sendSessionInfo(sessionId);
            }
            DisplayMetrics displayMetrics = fragmentActivity.getResources().getDisplayMetrics();
            // The leading comma lets this string be appended directly onto getDeviceInfo below; it
            // is rebuilt on each registration, so changed display metrics give a different string.
            tools.screenInfo = "," + displayMetrics.toString() + ",dpi:" + displayMetrics.densityDpi;
            // The device block runs when device info is not marked as sent or the screen string
            // differs from the last one recorded; neither value is updated here.
            if (!tools.deviceInfoSent || TextUtils.isEmpty(tools.lastScreenInfo)
                    || !tools.lastScreenInfo.equals(tools.screenInfo)) {
                String androidId;
                // The fallback order is the cached id, then StringInfoTools, then
                // SystemUtils.getNewSSID. Every branch leaves the result in tools.deviceId.
                if (!TextUtils.isEmpty(tools.deviceId)) {
                    androidId = tools.deviceId;
                } else if (!TextUtils.isEmpty(tools.deviceId = StringInfoTools.getAndroidId())) {
                    androidId = tools.deviceId;
                } else {
                    androidId = SystemUtils.getNewSSID(fragmentActivity);
                    tools.deviceId = androidId;
                }
                String deviceInfo = StringInfoTools.getDeviceInfo() + tools.screenInfo;
                // Because 0 means that no hash is known, a device string whose hash is 0 is
                // uploaded every time this block runs.
                int hashCode = deviceInfo.hashCode();
                // The stored hash is loaded only while the in-memory copy is 0, and a stored
                // upload time at least 1296000000 ms (15 × 86,400,000) in the past clears it
                // again; a stored time of 0 always counts as expired.
                if (tools.uploadedDeviceHash == 0) {
                    tools.uploadedDeviceHash = SharePTools.getInt("device_info_upload_hash_code", 0);
                    long updateTime = SharePTools.getValue(0L, "device_info_upload_hash_code_update_time");
                    //已上报的设备信息超过15天后重新上报
                    if (System.currentTimeMillis() - updateTime >= 1296000000L) {
                        tools.uploadedDeviceHash = 0;
                    }
                }
                int uploadedHash = tools.uploadedDeviceHash;
                // The hash is passed to sendTDInfo together with the payload.
                if (uploadedHash == 0 || uploadedHash != hashCode) {
                    JSONObject device = new JSONObject();
                    try {
                        device.put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_DEVICE_INFO_VALUE);
                        device.put(ActionTreeConstant.DEVICE_INFO_CONTENT, deviceInfo);
                        device.put(ActionTreeConstant.DEVICE_ANDROID_ID, androidId);
                        device.put(ActionTreeConstant.DEVICE_SCREEN_INFO, tools.screenInfo);
                        device.put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis());
                    } catch (JSONException e) {
                    }
                    ActionUploadController.getInstance().sendTDInfo(device.toString(), hashCode);
                }
            }
        }
    }
}
