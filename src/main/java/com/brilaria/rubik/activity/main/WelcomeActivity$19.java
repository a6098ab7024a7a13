/*
 * Click handler that logs an "I_Know" click, calls finishAll on the activity and exits through
 * RubikApp.instance.exitApp; the ThinkingData click report comes after the exit request.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;

// class WelcomeActivity$19
class WelcomeActivity$19 implements android.view.View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeActivity$19(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        AppHelper.logEvent("I_Know", "welcome", "click", null, null);
        activity.finishAll();
        RubikApp.instance.exitApp(activity);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
