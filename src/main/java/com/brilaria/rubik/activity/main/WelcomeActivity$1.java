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
        val$this.dismissErrorState();
        val$this.startLoading();
        val$this.checkVersion();
        // retry the step that failed before
        int step = val$this.errorStep;
        // Steps other than 1, 2 and 6 rerun nothing beyond the version check.
        if (step == 1) {
            WelcomeActivity.queryCountryForUser(val$this);
        } else if (step == 2) {
            val$this.requestBalance();
        } else if (step == 6) {
            WelcomeActivity.retryStep6(val$this);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
