/*
 * Click handler for the reconnect control on the welcome screen. It logs the click, shows the
 * connecting state and re-runs the version check. It then re-issues the one request matching the
 * code in the activity's connectErrorType.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import com.brilaria.rubik.util.AppHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

// class WelcomeActivity$1
class WelcomeActivity$1 implements android.view.View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeActivity$1(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        AppHelper.logEvent("reconnect", "welcome", "click", null, null);
        activity.showConnecting();
        activity.showConnecting();
        activity.checkVersion();
        // retry the step that failed before
        int step = activity.connectErrorType;
        // Codes 1, 2 and 6 lead to the country query, the balance load and the user-group check;
        // any other code leaves only the version check above.
        if (step == 1) {
            WelcomeActivity.queryUserCountry(activity);
        } else if (step == 2) {
            activity.loadBalance();
        } else if (step == 6) {
            WelcomeActivity.checkUserGroup(activity);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
