/*
 * Passes a click on to one of two handlers of a CancelWithdrawSuccessDialog, chosen by the type
 * code fixed when the listener is built.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class CancelWithdrawSuccessClickListener implements View.OnClickListener {
    public final int type;
    public final CancelWithdrawSuccessDialog dialog;

    public CancelWithdrawSuccessClickListener(CancelWithdrawSuccessDialog cancelWithdrawSuccessDialog, int i) {
        this.type = i;
        this.dialog = cancelWithdrawSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls handleIconCloseClick. Any other value calls handleOkClick.
        switch (type){
            case 0:
                dialog.handleIconCloseClick(view);
                break;
            default:
                dialog.handleOkClick(view);
                break;
        }
    }
}
