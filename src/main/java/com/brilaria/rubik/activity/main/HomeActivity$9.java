/*
 * Click handler for the update dialog's "later" button. It logs update_later and cancels the home
 * screen's version dialog.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$9 implements android.view.View.OnClickListener {

    public final HomeActivity activity;

    public HomeActivity$9(HomeActivity homeactivity) {
        activity = homeactivity;
    }

    @Override
    public void onClick(View view) {
        EventMG.getInstance().getClass();
        EventMG.sendEvent("update_later", "main", "click", null, null);
        activity.versionDialog.cancel();
        // Tracking runs after the dialog is cancelled.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
