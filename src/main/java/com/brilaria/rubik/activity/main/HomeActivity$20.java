/*
 * Runnable for a notification that leads to the news tab. It logs a "to_notification_list" event
 * tagged "news" through AppHelper before switching, and it posts the 2013 message to the default
 * EventBus instance.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.NotificationInfoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches to tab 2. Only when msgId is non-empty does it also call AppHelper.postControllerMessage with 2013. direction is
 * reset afterwards.
 */
class HomeActivity$20 implements Runnable {
    public final HomeActivity activity;

    public HomeActivity$20(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        AppHelper.logEvent("to_notification_list", "main", "response", "news", null);
	    HomeActivity homeActivity = this.activity;
        HomeActivity.switchTab(homeActivity, 2);
        if (!TextUtils.isEmpty(NotificationInfoUtils.getInstance().msgId)) {
            AppHelper.postControllerMessage(2013, EventBus.getDefault());
        }
        NotificationInfoUtils.getInstance().direction = "";
    }
}
