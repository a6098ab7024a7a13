package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

// class WelcomeActivity$14$2
class WelcomeActivity$14$2 implements android.view.View.OnClickListener {

    final WelcomeActivity$14 this$1;

    WelcomeActivity$14$2(WelcomeActivity$14 anonymousclass1) {
        super();
        this$1 = anonymousclass1;
    }

    /**
     * Later button. It resumes the loading animation paused when the dialog appeared, closes the
     * dialog, and navigates only if resultState is already 1.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        this$1.val$this$0.binding.lottieWelcome.resumeAnimation();
        this$1.val$this$0.versionDialog.cancel();
        if (this$1.val$this$0.resultState == 1) {
            this$1.val$this$0.navigateToNext();
        }
        androidx.recyclerview.widget.a_2.C("update_later", "welcome", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
