package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.rubik.util.NotificationInfoUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches to tab 2. Only when msgId is non-empty does it also call a_2.y with 2013. direction is
 * reset afterwards.
 */
class HomeActivity$20 implements Runnable {
    public final HomeActivity activity;

    public HomeActivity$20(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        androidx.recyclerview.widget.a_2.C("to_notification_list", "main", "response", "news", null);
	    HomeActivity homeActivity = this.activity;
        HomeActivity.switchTab(homeActivity, 2);
        if (!TextUtils.isEmpty(NotificationInfoUtils.getInstance().msgId)) {
            androidx.recyclerview.widget.a_2.y(2013, EventBus.getDefault());
        }
        NotificationInfoUtils.getInstance().direction = "";
    }
}
