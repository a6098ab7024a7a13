/*
 * Click listener for the dialog that HomeActivity$14 shows on a code 4004 failure; it reaches the
 * activity through the enclosing callback. A back press goes to handleBackPress. Confirming logs
 * an "I_Know" click, finishes all activities through finishAll and then calls RubikApp.exitApp
 * with the activity.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WidgetBlackGaidDialog;
import com.brilaria.widget.contoller.BaseControllerActivity;

class HomeActivity$14$1 implements WidgetBlackGaidDialog.OnDialogClick {
    public final HomeActivity$14 parent;

    public HomeActivity$14$1(HomeActivity$14 parent){
        this.parent=parent;
    }

    @Override
    public final void onDialogBackPress() {
	    HomeActivity homeActivity = parent.activity;
        int i = HomeActivity.TAB_TRADE;
        homeActivity.handleBackPress();
    }
    @Override
    public final void onSureClick() {
        AppHelper.logEvent("I_Know", "main", "click", null, null);
	    BaseControllerActivity baseControllerActivity = parent.activity;
        int i = HomeActivity.TAB_TRADE;
        baseControllerActivity.finishAll();
        RubikApp.instance.exitApp(baseControllerActivity);
    }
}
