/*
 * Handles taps on the notifications that MyFirebaseMessagingService builds. onReceive reads the
 * "extras" map and carries on only when this app's main process appears among the running
 * processes. It copies msgId, direction and batchId into the NotificationInfoUtils singleton,
 * routes to a screen if a user is logged in, and sends a click event built from that singleton's
 * JSON. routeNotification opens a screen only while a HomeActivity is among the tracked
 * activities, and picks the target from the direction string.
 */
package com.brilaria.rubik.firebase;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.other.NotificationManageActivity;
import com.brilaria.rubik.activity.transaction.detail.TranTicketStatusActivity;
import com.brilaria.rubik.activity.user.FeedbackActivity;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ActivityManageTools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//点击通知的事件处理，此处用于跳转页面或者功能
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Tracking runs before any check, so taps that are later ignored are still reported.
        TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
        try {
            Bundle exBundle = intent.getExtras();
            // A tap without extras stops here, with no routing and no click event.
            if (exBundle == null) {
                return;
            }
            HashMap note = (HashMap) exBundle.getSerializable("extras");
            // 判断app进程是否存活
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            String packageName = context.getPackageName();
            int appProcessInfoPid = android.os.Process.myPid();
            boolean pidBoo = false;
            // A match needs both this process's pid and a process name equal to the package name;
            // without one the tap is dropped before any routing or event.
            for (ActivityManager.RunningAppProcessInfo procInfo : infos) {
                if (procInfo.pid == appProcessInfoPid) {
                    if (packageName.equals(procInfo.processName)) {
                        pidBoo = true;
                        break;
                    }
                }
            }
            if (!pidBoo) {
                return;
            }

            // The direction picks the target screen; msgId and batchId are kept only for the click
            // event.
            String direction = (String) note.get("direction");
            String msgId = (String) note.get("msgId");
            String batchId = (String) note.get("batchId");
            NotificationInfoUtils infoUtils = NotificationInfoUtils.getInstance();
            // The shared info object is overwritten on every tap, with cachedJson reset, so the
            // event JSON describes only this click.
            infoUtils.cachedJson = "";
            // The singleton is overwritten on every tap, so its JSON describes only the latest
            // click.
            infoUtils.msgId = msgId;
            infoUtils.direction = direction;
            infoUtils.batchId = batchId;
            if (UserInfoManager.getInstance().isLogin()) {
                // For "ticket_detail" the "applyNo" value travels in the msgId parameter, and
                // routeNotification puts it back under the "applyNo" extra.
                if ("ticket_detail".equals(direction)) {
                    routeNotification(context, direction, (String) note.get("applyNo"));
                } else {
                    routeNotification(context, direction, msgId);
                }
            }
            // The click event is sent whether or not routing happened, including for logged-out
            // users; it is skipped only when the JSON is empty.
            String json = NotificationInfoUtils.getInstance().toJsonString();
            if (!TextUtils.isEmpty(json)) {
                EventMG.getInstance().sendEvent("click_notification", "receiver", "click", json, null);
            }
        } catch (Exception ex) {
            // Any failure while reading extras, checking processes or routing is printed and
            // dropped, so the tap simply does nothing further.
            ex.printStackTrace();
        }
    }

    /**
     * The labelled block works as an early exit, and break thread skips all routing. For example,
     * if the tracked list holds a FeedbackActivity but no HomeActivity, nothing opens.
     */
    public static void routeNotification(Context context, String direction, String msgId) {
        List<Activity> activitys = ActivityManageTools.activitys;
        if (activitys != null && activitys.size() > 0) {
            thread:
            {
                try {
                    boolean over = false;
                    Iterator<Activity> iterator = activitys.iterator();
                    while (iterator.hasNext()) {
                        Activity activity = iterator.next();
                        if (activity instanceof HomeActivity) {
                            over = true;
                            break;
                        }
                    }
                    if (!over) {
                        break thread;
                    }
                } catch (Exception e) {
                    // An exception during the scan is treated the same as finding no HomeActivity.
                    break thread;
                }

                if ("toMsgList".equals(direction)) {
                    Intent openIntent = new Intent(context, NotificationManageActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from a broadcast
                    // receiver, not from an Activity.
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                } else if ("toNewsList".equals(direction)) {
                    Intent openIntent = new Intent(context, HomeActivity.class);
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    // HomeActivity gets tab index 2 and the message id as extras.
                    bundle.putInt("tab_position", 2);
                    bundle.putString("msgId", msgId);
                    openIntent.putExtras(bundle);
                    context.startActivity(openIntent);
                } else if ("ticket_detail".equals(direction)) {
                    // A ticket screen opens only with a non-empty applyNo; otherwise this
                    // direction opens nothing at all.
                    if (!TextUtils.isEmpty(msgId)) {
                        Intent openIntent = new Intent(context, TranTicketStatusActivity.class);
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("applyNo", msgId);
                        openIntent.putExtras(bundle);
                        context.startActivity(openIntent);
                    }
                } else if ("toFeedbackList".equals(direction)) {
                    // EventBus subscribers get event code 7000006 before FeedbackActivity is
                    // started.
                    EventControllerMessage event = new EventControllerMessage(7000006);
                    EventBus.getDefault().post(event);
                    Intent openIntent = new Intent(context, FeedbackActivity.class);
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                } else {
                    // Null or unknown directions fall back to opening HomeActivity.
                    Intent openIntent = new Intent(context, HomeActivity.class);
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openIntent);
                }
            }
        }
    }

}
