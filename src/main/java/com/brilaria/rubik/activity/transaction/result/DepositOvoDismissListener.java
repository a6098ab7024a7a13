/*
 * Decides what happens when a dialog of DepositOvoActivity is dismissed: with pendingState at 1
 * the activity sets result code 291 and finishes, and in any other state it runs the activity's
 * own back handling.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.DialogInterface;

public final class DepositOvoDismissListener implements DialogInterface.OnDismissListener {
    public final DepositOvoActivity activity;

    public DepositOvoDismissListener(DepositOvoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DepositOvoActivity depositOvoActivity = this.activity;
        if (depositOvoActivity.pendingState == 1) {
            depositOvoActivity.setResult(291);
            depositOvoActivity.finish();
        } else {
            depositOvoActivity.onHandleOnBackPressed();
        }
    }
}
