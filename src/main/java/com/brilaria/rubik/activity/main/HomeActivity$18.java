/*
 * Click listener for a WidgetBlackGaidDialog that holds the activity directly. A back press goes
 * to handleBackPress. Confirming logs an "I_Know" click, then finishAll and RubikApp.exitApp close
 * the app, the same steps as in HomeActivity$14$1.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WidgetBlackGaidDialog;

class HomeActivity$18 implements WidgetBlackGaidDialog.OnDialogClick {
    public final HomeActivity activity;

    public HomeActivity$18(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDialogBackPress() {
        int i = HomeActivity.TAB_TRADE;
        activity.handleBackPress();
    }

    @Override
    public final void onSureClick() {
        AppHelper.logEvent("I_Know", "main", "click", null, null);
        int i = HomeActivity.TAB_TRADE;
	    HomeActivity homeActivity = this.activity;
        homeActivity.finishAll();
        RubikApp.instance.exitApp(homeActivity);
    }
}
