package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

// class WelcomeActivity$1
class WelcomeActivity$1 implements android.view.View.OnClickListener {

    final WelcomeActivity val$this;

    WelcomeActivity$1(WelcomeActivity activitywelcome) {
        super();
        val$this = activitywelcome;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        androidx.recyclerview.widget.a_2.C("reconnect", "welcome", "click", null, null);
        val$this.showConnecting();
        val$this.showConnecting();
        val$this.checkVersion();
        // retry the step that failed before
        int step = val$this.connectErrorType;
        // Steps other than 1, 2 and 6 rerun nothing beyond the version check.
        if (step == 1) {
            WelcomeActivity.queryUserCountry(val$this);
        } else if (step == 2) {
            val$this.loadBalance();
        } else if (step == 6) {
            WelcomeActivity.checkUserGroup(val$this);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
