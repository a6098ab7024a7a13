/*
 * Passes a click on to one of two dismissal methods of a CancelWithdrawSuccessActivityDialog,
 * chosen by the type code fixed when the listener is built.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class CancelWithdrawSuccessActivityClickListener implements View.OnClickListener {
    public final int type;
    public final CancelWithdrawSuccessActivityDialog dialog;

    public CancelWithdrawSuccessActivityClickListener(CancelWithdrawSuccessActivityDialog cancelWithdrawSuccessActivityDialog, int i) {
        this.type = i;
        this.dialog = cancelWithdrawSuccessActivityDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls dismissFromCloseIcon. Any other value, negatives included, calls
        // dismissFromOk.
        switch (type){
            case 0:
                dialog.dismissFromCloseIcon(view);
                break;
            default:
                dialog.dismissFromOk(view);
                break;
        }
    }
}
