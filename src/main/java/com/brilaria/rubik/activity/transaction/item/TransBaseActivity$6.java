/*
 * Forwards the date picker dialog's dismissal to the activity's onDatePickerDismissed hook. The
 * base version of that hook is empty, and subclasses may override it.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.content.DialogInterface;

class TransBaseActivity$6 implements DialogInterface.OnDismissListener {
    public final TransBaseActivity activity;

    public TransBaseActivity$6(TransBaseActivity transBaseActivity) {
        this.activity = transBaseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onDatePickerDismissed();
    }
}
