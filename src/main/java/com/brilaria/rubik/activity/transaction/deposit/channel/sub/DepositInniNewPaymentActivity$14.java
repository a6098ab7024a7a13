/*
 * Callback for the change-method dialog. Confirming closes the payment page, and cancelling does
 * nothing.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.rubik.util.CustomDialog.IDialogCallback;

class DepositInniNewPaymentActivity$14 implements IDialogCallback {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$14(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void sureClick(Object o) {
        this.activity.finish();
    }

    @Override
    public final void cancelClick() {
    }
}
