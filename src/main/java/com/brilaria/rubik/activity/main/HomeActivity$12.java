/*
 * Click listener for the account-deletion progress dialog. A back press goes to handleBackPress.
 * Confirming shows the dialog's loading state and sends the deletion request with the device
 * parameters built by RubikApp.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.common_presenter.DeleteAccountInfoPresenter;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.AccountDialogProcessDialog;

class HomeActivity$12 implements AccountDialogProcessDialog.OnDialogClick {
    public final HomeActivity activity;

    public HomeActivity$12(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDialogBackPress() {
        int i = HomeActivity.TAB_TRADE;
        activity.handleBackPress();
    }

    @Override
    public final void onSureClick() {
	    HomeActivity homeActivity = this.activity;
        // The presenter is created once, with a HomeActivity$13 result callback and the activity
        // as its exception handler, and is reused on later confirmations.
        if (homeActivity.deleteAccountPresenter == null) {
            homeActivity.deleteAccountPresenter = new DeleteAccountInfoPresenter(new HomeActivity$13(
                    homeActivity));
            homeActivity.deleteAccountPresenter.setBaseExceptionInterface(homeActivity);
        }
        homeActivity.processDialog.showLoading();
        homeActivity.deleteAccountPresenter.requestAccountDeletion(RubikApp.instance.buildDeviceParams());
    }
}
