/*
 * Listener for the back press on the app-version dialog: it logs a "backPressed" click event
 * through AppHelper and then passes control to the activity's handleBackPress.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;

class HomeActivity$10 implements AppVersionDialog.OnBackPressedClick {
    public final HomeActivity activity;

    public HomeActivity$10(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onBackPressedClick() {
        AppHelper.logEvent("backPressed", "main", "click", null, null);
        int i = HomeActivity.TAB_TRADE;
        activity.handleBackPress();
    }
}
