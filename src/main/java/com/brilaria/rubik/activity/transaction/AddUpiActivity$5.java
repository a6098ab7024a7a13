/*
 * Reacts to the complete-UPI dialog's events. Its back action opens a DialogConfirmClose handled
 * by AddUpiActivity$7, and its timer expiry cancels the dialog and may end the page.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.util.CustomDialog.CompleteUpiDialog;
import com.brilaria.rubik.util.CustomDialog.DialogConfirmClose;

class AddUpiActivity$5 implements CompleteUpiDialog.OnEventListener {
    public final AddUpiActivity activity;

    public AddUpiActivity$5(AddUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void back() {
        AddUpiActivity upiActivity = this.activity;
        DialogConfirmClose closeDialog = new DialogConfirmClose(upiActivity);
        closeDialog.setOnClickListener(new AddUpiActivity$7(upiActivity, closeDialog));
        closeDialog.showDialog();
    }

    @Override
    public final void onTimeFinish() {
        this.activity.completeUpiDialog.cancel();
        // Expiry is recorded in timeFinished before the check, and finishPage runs here only when
        // inBackground is false.
        this.activity.timeFinished = true;
        if (!this.activity.inBackground) {
            this.activity.finishPage();
        }

    }
}
