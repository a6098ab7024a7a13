/*
 * Handles the leave choice of the confirm-close dialog opened from AddUpiActivity$5's back action.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.util.CustomDialog.DialogConfirmClose;

class AddUpiActivity$7 implements DialogConfirmClose.OnClickListener {
    public final AddUpiActivity activity;
    public final DialogConfirmClose closeDialog;

    public AddUpiActivity$7(AddUpiActivity activity, DialogConfirmClose closeDialog) {
        this.activity = activity;
        this.closeDialog = closeDialog;
    }

    @Override
    public final void onLeave() {
        this.closeDialog.cancel();
        AddUpiActivity upiActivity = this.activity;
        // After the confirmation closes, a still-showing complete-UPI dialog is cancelled and the
        // page stays open. Otherwise, including when that dialog was never created, the page is
        // finished.
        if (upiActivity.completeUpiDialog != null && upiActivity.completeUpiDialog.isShowing()) {
            this.activity.completeUpiDialog.cancel();
        } else {
            this.activity.finishPage();
        }
    }
}
