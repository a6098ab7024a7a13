package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.RubikApp;

// class WelcomeActivity$18
class WelcomeActivity$18 implements android.view.View.OnClickListener {

    final WelcomeActivity val$this;

    WelcomeActivity$18(WelcomeActivity activitywelcome) {
        super();
        val$this = activitywelcome;
    }

    /**
     * Acknowledge button of the country-limit dialog. There is no way to continue: the click
     * always finishes all activities and exits the app.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        androidx.recyclerview.widget.a_2.C("I_Know", "welcome", "click", null, null);
        val$this.finishAll();
        RubikApp.instance.exitApp(val$this);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
