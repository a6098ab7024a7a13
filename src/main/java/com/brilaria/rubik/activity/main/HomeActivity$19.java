/*
 * Runnable that follows a notification to the notification list. It logs a "to_notification_list"
 * response event, opens NotificationManageActivity and then sets the direction in
 * NotificationInfoUtils to an empty string.
 */
package com.brilaria.rubik.activity.main;

import android.content.Intent;

import com.brilaria.rubik.activity.other.NotificationManageActivity;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$19 implements Runnable {
    public final HomeActivity activity;

    public HomeActivity$19(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        EventMG.getInstance().getClass();
        EventMG.logEvent("to_notification_list", "main", "response", null, null);
	    HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, NotificationManageActivity.class));
        NotificationInfoUtils.getInstance().direction = "";
    }
}
