/*
 * Keeps a process-wide singleton that tracks notification permission state and drives a dialog
 * asking the user to opt into push. notifyStatus caches the system's enabled flag and
 * notifyEnabled holds the user's stored choice. setPendingShow arms showPending and
 * showNotificationDialog uses it up, showing the dialog only on API 33 and up, once per process,
 * and only when alertBean is set. Dialog clicks come back through requestNotificationPermission,
 * which either reports the choice to the server or first asks for POST_NOTIFICATIONS, opening
 * system settings after a permanent denial. The Activity must forward its results to
 * onPermissionResult and onSettingsResult.
 */
package com.brilaria.rubik.firebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.common_bean.common_other.NotificationStatusBean;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.NotificationAlertDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.permission.PermissionPicUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class RubikNotificationManager implements NotificationAlertDialog.OnNotificationCallBack {

    public static RubikNotificationManager instance = null;
    public NotificationAlertDialog notificationDialog;
    public PermissionPicUtils permissionUtils;
    /**
     * Weak, so the singleton does not keep the dialog's Activity alive; dialogIsDismiss clears it,
     * which makes later button and denial callbacks do nothing.
     */
    public WeakReference activityRef;
    /**
     * May stay null; every use checks it first.
     */
    public UpdateSelectedCallBack selectedCallBack;
    //-1未初始化、0系统未开启通知权限、1已开启
    public int notifyStatus = -1;
    //提示是否需要弹出。true展示推送通知，false不展示
    public boolean showPending = false;
    //设备gaid
    public final String gaid = SharePTools.get("","user_device_ad_id");

    public static boolean permissionNeeded;//系统是否需要请求推送权限
    /**
     * Static and never persisted: on API 33 and up it starts false in each process, so the dialog
     * can appear once per process run.
     */
    public static boolean dialogShown;//是否弹过弹窗
    public boolean notifyEnabled=false;//是否选择推送提醒 拿缓存的值
    public AlertBean alertBean;//文案参数

    public static RubikNotificationManager getInstance() {
        if (instance == null) {
            synchronized (RubikNotificationManager.class) {
                if (instance == null) {
                    instance = new RubikNotificationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Below API 33, dialogShown is set true as well, so setPendingShow never arms and the dialog
     * never shows there.
     */
    public RubikNotificationManager() {
        //android13 及以上的版本 需要请求系统权限
        if (Build.VERSION.SDK_INT >= 33) {
            permissionNeeded = true;
            notifyEnabled = (boolean) SharePTools.get(false,"notify_open_status");
        } else {
            permissionNeeded = false;
            dialogShown = true;
        }
    }

    /**
     * The system is queried only when notifyStatus is still -1 or forceCheck is true. For example,
     * a second call with false after a check does nothing; each real check stores a timestamp and
     * sends an event.
     */
    public final void refreshNotificationStatus(boolean forceCheck) {
        if (notifyStatus == -1 || forceCheck) {
            NotificationManagerCompat notification = NotificationManagerCompat.from(RubikApp.instance.getApplicationContext());
            boolean state = notification.areNotificationsEnabled();
            if (state) {
                notifyStatus = 1;
            } else {
                notifyStatus = 0;
            }
            long time=System.currentTimeMillis();
            SharePTools.put(time,"check_notification_open_time");
            EventMG.getInstance().sendEvent("notification", "main", "request", "isNotification:" + (notifyStatus == 1), null);
        }
    }

    public final void onSettingsResult(int requestCode) {
        // 121 is the request code used when the settings screen is opened on permanent denial.
        // Returning from it re-reads the system flag and reports true only when notifications are
        // now enabled.
        if (requestCode == 121) {
            refreshNotificationStatus(true);
            if (notifyStatus == 1) {
                reportNotificationStatus(true);
            } else {
                reportNotificationStatus(false);
            }
        }
    }

    public final void onPermissionResult(int requestCode, String[] arrayOfString, int[] arrayOfInt) {
        // 120 matches the checkPermission call below; the forwarded result is what triggers the
        // granted or denied listener.
        if (requestCode == 120) {
            if (permissionUtils != null) {
                permissionUtils.onRequestPermissionsResult(requestCode, arrayOfString, arrayOfInt);
            }
        }
    }

    @Override
    public final void dialogIsDismiss() {
        //清空内存
        notificationDialog = null;
        permissionUtils = null;
        activityRef = null;
    }

    /**
     * Fetches the server's stored choice, where "01" counts as enabled, and reports it back so the
     * cached choice and preference follow it. Failures are ignored. The reply arrives
     * asynchronously, after the caller has moved on.
     */
    public final void fetchNotificationStatus() {
        HashMap con = RubikApp.instance.buildDeviceParams();
        con.put("gaid", gaid);
        OtherPresenter presenter = new OtherPresenter();
        presenter.getNotificationStatus(con, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if(result instanceof NotificationStatusBean){
                    NotificationStatusBean bean= (NotificationStatusBean) result;
                    boolean status="01".equals(bean.status);
                    reportNotificationStatus(status);
                }
            }
            @Override
            public void onDataResultFailure(Object result) {
            }
        });
    }

    public final void setPendingShow(boolean show){
        //已经弹过、不需要系统或者已开已选中
        if(dialogShown||!permissionNeeded||(notifyStatus==1&&notifyEnabled)){
            showPending=false;
        }else{
            showPending=show;
        }
    }

    public final void showNotificationDialog(Activity activity) {
        if(activity==null){
            return;
        }
        //showPending false 不展示
        if(!showPending){
            return;
        }
        //重置为false 只会执行一次
        showPending=false;
        //不需要系统
        if(!permissionNeeded){
            return;
        }
        //系统已开启、并选过通知
        if(notifyStatus==1&&notifyEnabled){
            return;
        }
        //已经显示
        if (dialogShown) {
            AppHelper.logEvent("notifyDialog", "main", "loadComplete", "already show", null);
            return;
        }
        //没有文案
        if (alertBean == null) {
            AppHelper.logEvent("notifyDialog", "main", "loadComplete", "error:no content", null);
            return;
        }
        //第一次进来 是否有通知接口请求权限、系统是否选中，如果没有则同步一下
        if(notifyStatus==-1){
            // On first entry the stored choice is reloaded and the system flag queried. Because
            // fetchNotificationStatus is asynchronous, the check just below sees only these two
            // values, not the server's answer.
            notifyEnabled = (boolean) SharePTools.get(false,"notify_open_status");
            //当前系统通知状态
            refreshNotificationStatus(false);
            //检查是否需要更新、主动更新是否选中
            fetchNotificationStatus();
            if(notifyStatus==1&&notifyEnabled){
                return;
            }
        }
        activityRef = new WeakReference(activity);
        if (notificationDialog == null) {
            // The dialog is built from the given activity and reused until dialogIsDismiss clears
            // it.
            notificationDialog = new NotificationAlertDialog((Context)activityRef.get());
        }
        notificationDialog.setOnNotificationCallBack(this);
        notificationDialog.updateNotificationBean(alertBean);
        notificationDialog.showDialog();
        // Later calls in this process then log "already show" instead of showing again; the show
        // time is persisted.
        dialogShown = true;
        SharePTools.put(System.currentTimeMillis(),"show_notification_time");
    }

    /**
     * 直接申请权限结果、选择是否结果提交
     * @param requestSysPermission gratend=true,fail=false
     */
    public final void reportNotificationStatus(boolean requestSysPermission) {
        // Example: with notifyStatus 0 and true passed, status "02" and sysStatus "02" are sent;
        // with notifyStatus 1 and true, both are "01". When notifyStatus is -1, the passed choice
        // is kept but sysStatus is "02".
        HashMap con = RubikApp.instance.buildDeviceParams();
        //系统未开启通知时提交为未选中
        if(notifyStatus==0){
            requestSysPermission=false;
        }
        String token=SharePTools.get("","AppFirebaseMessagePushToken");
        con.put("googleToken", token);
        //提交结果。选择是/否
        con.put("status", requestSysPermission ? "01" : "02");
        //提交结果。系统是否直接允许通知
        con.put("sysStatus", notifyStatus == 1 ? "01" : "02");
        //提交gaid
        con.put("gaid", gaid);

        OtherPresenter presenter = new OtherPresenter();
        // A final copy is needed because the parameter may be reassigned above, and the anonymous
        // callbacks can only capture effectively final locals.
        final boolean reQuestSysPermissionCurrrent=requestSysPermission;
        presenter.updateNotificationStatus(con, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                // notifyEnabled and the stored "notify_open_status" change only after the server
                // accepts the report; dialog updates happen only while it is still showing.
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.cancelLoading();
                }
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.updateSelectBtnSucess(reQuestSysPermissionCurrrent);
                }
                notifyEnabled=reQuestSysPermissionCurrrent;
                if (selectedCallBack != null) {
                    selectedCallBack.onSelectionChanged(true,reQuestSysPermissionCurrrent);
                }
                //保存通知选中结果
                SharePTools.put(reQuestSysPermissionCurrrent,"notify_open_status");
            }

            @Override
            public void onDataResultFailure(Object result) {
                if (notificationDialog != null && notificationDialog.isShowing()) {
                    notificationDialog.cancelLoading();
                }
                // A failed report leaves notifyEnabled and the stored choice as they were, and
                // tells the listener false, false.
                if (selectedCallBack != null) {
                    selectedCallBack.onSelectionChanged(false,false);
                }
            }
        });
    }

    //点击请求权限、是、关闭引导
    @Override
    public final void requestNotificationPermission(boolean permissionOpen) {
        // Does nothing once the dialog's Activity has been dismissed or collected.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        //当前是否为开启状态、三种
        if (notifyStatus == 1) {
            // With system notifications already on, there is no prompt and the tapped choice is
            // reported directly; the event text records the inverse of that choice.
            if (notificationDialog != null && notificationDialog.isShowing()) {
                notificationDialog.showLoading();
            }
            if (selectedCallBack != null) {
                selectedCallBack.onRequestStart();
            }
            reportNotificationStatus(permissionOpen);
            //统计是否弹
            EventMG.getInstance().sendEvent("notification", "main", "click", "pre:" + (!permissionOpen) + ",permissionIsOpen", null);
        } else {//弹出系统权限、失败就跳设置界面
            // Created once and reused until dismissal. On a grant, the listener hears success
            // immediately and again when reportNotificationStatus succeeds, so onSelectionChanged
            // can fire twice.
            if (permissionUtils == null) {
                permissionUtils = new PermissionPicUtils(new PermissionPicUtils.OnPermissionListener() {
                    @Override
                    public void granted(String permission) {
                        notifyStatus = 1;
                        if (notificationDialog != null && notificationDialog.isShowing()) {
                            notificationDialog.updateSelectBtnSucess(true);
                        }
                        if (selectedCallBack != null) {
                            selectedCallBack.onSelectionChanged(true, true);
                        }
                        //提交服务器、当前选择结果、系统通知、gaid
                        reportNotificationStatus(true);
                        //事件记录、成功
                        EventMG.getInstance().sendEvent("notification", "main", "response", "granted", null);
                    }

                    @Override
                    public void denied(String permission, boolean isNeverAsk) {
                        // A plain denial only logs. A never-ask denial opens the app's
                        // notification settings with request code 121, whose result must reach
                        // onSettingsResult.
                        notifyStatus = 0;
                        if (!isNeverAsk) {
                            AppHelper.logEvent("notification", "main", "response", "denied", null);
                        } else {
                            //跳转系统设置
                            if (activityRef != null && activityRef.get() != null) {
                                try {
                                    Intent mIntent = new Intent();
                                    mIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    mIntent.putExtra("android.provider.extra.APP_PACKAGE", ((Activity) activityRef.get()).getPackageName());
                                    ((Activity) activityRef.get()).startActivityForResult(mIntent, 121);
                                } catch (Exception ex) {
                                    FirebaseCrashlytics.getInstance().recordException(ex);
                                }
                                AppHelper.logEvent("notification", "main", "response", "denied,to_system_setting", null);
                            }

                        }
                    }
                });
            }
            // In this branch permissionOpen only changes the logged event text; the permission
            // request is made either way.
            permissionUtils.checkPermission((Activity)activityRef.get(), "android.permission.POST_NOTIFICATIONS", 120);
            //增加点击请求是
            EventMG.getInstance().sendEvent("notification", "main", "click", "pre:" + (!permissionOpen) + ",requestPermission", null);
        }
    }

    /**
     * onRequestStart fires before a direct report. onSelectionChanged gives false, false on a
     * failed report, and otherwise the choice that was confirmed or granted.
     */
    public interface UpdateSelectedCallBack {
        //当前通知弹窗的选择状态回调
        void onSelectionChanged(boolean success, boolean notifyIsEnable);

        //请求开始
        void onRequestStart();
    }
}
