/*
 * Click handler for the later button of the version dialog; it resumes the welcome animation
 * paused when the dialog appeared, cancels the dialog and logs the click.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import com.brilaria.rubik.util.AppHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

// class WelcomeActivity$14$2
class WelcomeActivity$14$2 implements android.view.View.OnClickListener {

    final WelcomeActivity$14 versionCallback;

    WelcomeActivity$14$2(WelcomeActivity$14 versionCallback) {
        super();
        this.versionCallback = versionCallback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        versionCallback.activity.binding.lottieWelcome.resumeAnimation();
        versionCallback.activity.versionDialog.cancel();
        // Navigation continues only when resultState is 1; otherwise the click just closes the
        // dialog.
        if (versionCallback.activity.resultState == 1) {
            versionCallback.activity.navigateToNext();
        }
        AppHelper.logEvent("update_later", "welcome", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
