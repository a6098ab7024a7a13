/*
 * Click handler for the button of the country-restriction dialog built by WelcomeActivity$15; it
 * logs an "I_Know" click, calls finishAll, exits through RubikApp and then reports the click to
 * ThinkingData.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;

// class WelcomeActivity$18
class WelcomeActivity$18 implements android.view.View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeActivity$18(WelcomeActivity activity) {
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
