/*
 * Handles the two buttons of the deposit amount range dialog that opens after a failed order
 * request. Each button logs its own click event, cancels the dialog it was built with, then calls
 * onDepositLimitClosed on the activity, so both paths end the same way.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.event.EventMG;

class DepositMexicoNActivity$2 implements DepositAmountRangeDialog.OnDepositLimitCallBack {
    private final DepositMexicoNActivity activity;
    private final DepositAmountRangeDialog dialog;

    DepositMexicoNActivity$2(DepositMexicoNActivity activity, DepositAmountRangeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void closeDialogClick() {
        EventMG.logEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
        dialog.cancel();
        this.activity.onDepositLimitClosed();
    }

    @Override
    public void onKnowClick() {
        EventMG.logEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
        dialog.cancel();
        this.activity.onDepositLimitClosed();
    }
}
