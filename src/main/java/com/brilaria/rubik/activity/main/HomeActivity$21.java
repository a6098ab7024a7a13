/*
 * Runnable that follows a notification to feedback. It logs a "to_notification_list" event
 * labelled "feedback", clears the direction in NotificationInfoUtils and opens FeedbackActivity.
 * Unlike HomeActivity$19, it clears the direction before starting the activity, so the direction
 * is reset even if startActivity throws.
 */
package com.brilaria.rubik.activity.main;

import android.content.Intent;

import com.brilaria.rubik.activity.user.FeedbackActivity;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$21 implements Runnable {
    public final HomeActivity activity;

    public HomeActivity$21(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        EventMG.getInstance().getClass();
        EventMG.logEvent("to_notification_list", "main", "response", "feedback", null);
        NotificationInfoUtils.getInstance().direction = "";
	    HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, FeedbackActivity.class));
    }
}
