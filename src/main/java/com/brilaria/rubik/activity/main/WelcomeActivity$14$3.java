/*
 * Back-press handler of the version dialog; rather than merely closing it, it cancels the dialog,
 * calls finishAll and exits through RubikApp, so back on the update prompt leaves the app.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;

// class WelcomeActivity$14$3
class WelcomeActivity$14$3 implements AppVersionDialog.OnBackPressedClick {

    final WelcomeActivity$14 versionCallback;

    WelcomeActivity$14$3(WelcomeActivity$14 versionCallback) {
        super();
        this.versionCallback = versionCallback;
    }

    @Override // com.brilaria.rubik.util.CustomDialog.AppVersionDialog$OnBackPressedClick
    public void onBackPressedClick() {
        AppHelper.logEvent("backPressed", "welcome", "click", null, null);
        versionCallback.activity.versionDialog.cancel();
        versionCallback.activity.finishAll();
        RubikApp.instance.exitApp(versionCallback.activity);
    }
}
