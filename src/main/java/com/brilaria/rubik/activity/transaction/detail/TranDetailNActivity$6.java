/*
 * Handles the first confirmation step for cancelling a withdrawal. Confirming logs a click event
 * that includes the order number, then opens a second cancel confirmation dialog whose result goes
 * to another activity callback.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelConfirmDialog;
import com.brilaria.rubik.util.event.EventMG;

class TranDetailNActivity$6 implements IDialogCallback {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$6(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void sureClick(Object eventMark) {
        EventMG eventMG = EventMG.getInstance();
        StringBuilder builder = new StringBuilder("orderNo:");
        EventMG.logEvent("cancel_withdraw", "transaction_detail", "click", RubikHelpers.appendAndGet(builder, this.activity.orderNo, eventMG), null);
        WithdrawCancelConfirmDialog cancelConfirmDialog = new WithdrawCancelConfirmDialog(this.activity);
        cancelConfirmDialog.setDialogCallback(new TranDetailNActivity$12(this.activity));
        cancelConfirmDialog.showDialog();
    }

    /**
     * Declining leaves the order untouched and logs nothing.
     */
    @Override
    public final void cancelClick() {
    }
}
