/*
 * Confirmation callback for cancelling a withdrawal. The confirm button calls the activity's
 * cancelWithdrawal, and the cancel button does nothing here.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.util.CustomDialog.IDialogCallback;

class TranDetailNActivity$12 implements IDialogCallback {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$12(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void sureClick(Object object) {
        int zeroValue = TranDetailNActivity.ZERO_VALUE;
        this.activity.cancelWithdrawal();
    }

    @Override
    public final void cancelClick() {
    }
}
