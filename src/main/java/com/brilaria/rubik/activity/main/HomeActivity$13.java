/*
 * Result callback for the account-deletion request started from HomeActivity$12. On success it
 * branches on the status in the returned AccountDeleteBean. "00" shows the process dialog with the
 * apply time, creating the dialog if needed. "01" closes a showing dialog and resets the stored
 * deletion state. An Integer result or any other status goes to the same reset. On a failure with
 * code type 17 it stops the loading state and shows the message, through ToastUtils in landscape
 * and through AppHelper otherwise. The success path does nothing once the activity is destroyed or
 * finishing.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_user.AccountDeleteBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.AccountDialogProcessDialog;
import com.brilaria.rubik.util.ToastUtils;

class HomeActivity$13 implements CommonDataResultCallback {
    public final HomeActivity activity;

    public HomeActivity$13(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDataResultSuccess(Object o) {
	    HomeActivity homeActivity = this.activity;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            if (o instanceof AccountDeleteBean) {
                AccountDeleteBean accountDeleteBean = (AccountDeleteBean) o;
                String accountStatus = accountDeleteBean.accountStatus;
                long applyTime = accountDeleteBean.applyTime;
                // The "00" branch always returns here. The dialog is shown only if it is not
                // already showing, so a repeated "00" result keeps the first apply time on screen.
                if ("00".equals(accountStatus)) {
                    if (homeActivity.processDialog == null) {
                        homeActivity.processDialog = new AccountDialogProcessDialog(homeActivity);
                        homeActivity.processDialog.setOnDialogClick(new HomeActivity$12(homeActivity));
                    }
                    if (homeActivity.processDialog != null && !homeActivity.processDialog.isShowing()) {
                        homeActivity.processDialog.setTime(applyTime);
                        homeActivity.processDialog.showDialog();
                        return;
                    }
                    return;
                } else if ("01".equals(accountStatus)) {
                    // Only when the dialog is showing does "01" also call
                    // exceptionInformationResult(null, "2") for a logged-in user. Otherwise "01"
                    // falls through to the shared reset below, like any other status.
                    if (homeActivity.processDialog != null && homeActivity.processDialog.isShowing()) {
                        homeActivity.processDialog.cancel();
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            homeActivity.exceptionInformationResult(null, "2");
                        }
                        UserInfoManager.getInstance().deleteAccountState = "0";
                        SharePTools.putValue("0", "DeleteAccountInfo");
                        return;
                    }
                }
            } else if (!(o instanceof Integer)) {
                // Results that are neither an AccountDeleteBean nor an Integer are ignored; an
                // Integer goes straight to the reset.
                return;
            }
            // Shared reset: it closes the dialog if it is showing, then sets deleteAccountState to
            // "0" both in memory and in SharePTools under "DeleteAccountInfo", so the two copies
            // stay equal.
            if (homeActivity.processDialog != null && homeActivity.processDialog.isShowing()) {
                homeActivity.processDialog.cancel();
            }
            UserInfoManager.getInstance().deleteAccountState = "0";
            SharePTools.putValue("0", "DeleteAccountInfo");
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
        if (o instanceof BaseFailureBean) {
            BaseFailureBean baseFailureBean = (BaseFailureBean) o;
            // Only failures with code type 17 are handled; other failures and values that are not
            // a BaseFailureBean leave the loading state as it is.
            if (baseFailureBean.getCodeType() == 17) {
                String message = baseFailureBean.getMessage();
                // When the failure came from a thrown exception, the localized network-error
                // string replaces the server message.
                String msg = baseFailureBean.isThrowException() ? activity.getResources().getString(R.string.tv_net_error) : message;
                HomeActivity homeActivity = this.activity;
                // The null check on processDialog is needed because cancelLoading is called on it;
                // without a dialog, no alert is shown either.
                if (!homeActivity.isDestroyed() && !homeActivity.isFinishing() && homeActivity.processDialog != null) {
	                homeActivity.processDialog.cancelLoading();
                    if (homeActivity.isLand()) {
		                ToastUtils.getInstance().getClass();
                        ToastUtils.showAlert(msg);
                    } else {
                        AppHelper.showAlert(msg);
                    }
                }
            }
        }
    }
}
