package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.RubikApp;

// class WelcomeActivity$19
class WelcomeActivity$19 implements android.view.View.OnClickListener {

    final WelcomeActivity val$this;

    WelcomeActivity$19(WelcomeActivity activitywelcome) {
        super();
        val$this = activitywelcome;
    }

    /**
     * Tracks I_Know, then finishes all activities and exits the app; there is no path that
     * continues startup.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        androidx.recyclerview.widget.a_2.C("I_Know", "welcome", "click", null, null);
        val$this.finishAll();
        RubikApp.instance.exitApp(val$this);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
