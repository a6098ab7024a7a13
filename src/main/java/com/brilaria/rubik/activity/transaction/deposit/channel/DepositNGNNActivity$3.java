/*
 * Handles the two buttons of the amount-range dialog opened by DepositNGNNActivity$1. Each logs a
 * click under deposit_amount_limit_popup, cancels the dialog and then calls onDepositLimitClosed
 * on the activity. The two differ only in the logged button name.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;

class DepositNGNNActivity$3 implements DepositAmountRangeDialog.OnDepositLimitCallBack {
    public final DepositNGNNActivity activity;
    /**
     * The dialog that this callback closes, which is also the dialog holding this callback.
     */
    public final DepositAmountRangeDialog dialog;

    public DepositNGNNActivity$3(DepositNGNNActivity depositNGNNActivity, DepositAmountRangeDialog depositAmountRangeDialog) {
        this.activity = depositNGNNActivity;
        this.dialog = depositAmountRangeDialog;
    }

    @Override
    public void closeDialogClick() {
        AppHelper.logEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
        this.dialog.cancel();
        this.activity.onDepositLimitClosed();
    }

    @Override
    public void onKnowClick() {
        AppHelper.logEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
        this.dialog.cancel();
        this.activity.onDepositLimitClosed();
    }
}
