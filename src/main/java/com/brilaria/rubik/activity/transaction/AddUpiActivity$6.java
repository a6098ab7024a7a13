/*
 * Calls cancelTime on the activity's complete-UPI dialog each time a dialog this listener is
 * attached to is dismissed.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.DialogInterface;

class AddUpiActivity$6 implements DialogInterface.OnDismissListener {
    public final AddUpiActivity activity;

    public AddUpiActivity$6(AddUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.completeUpiDialog.cancelTime();
    }
}
