/*
 * Runnable that shows an alert toast carrying the given message through RubikApp's shared
 * instance.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.ViewGroup;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;

class WithDrawBankFragment$14 implements Runnable {
    /**
     * Toast text, fixed when the runnable is constructed.
     */
    public final String message;
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$14(WithDrawBankFragment fragment, String message) {
        this.fragment=fragment;
        this.message=message;
    }

    @Override
    public final void run() {
        // show the toast over the dialog while it is visible
        if (fragment.withdrawDialog != null && fragment.withdrawDialog.isShowing()) {
            // The dialog's decor view is passed as the toast's parent, and the return skips the
            // fallback below.
            RubikApp.instance.showToast((ViewGroup) fragment.withdrawDialog.getWindow().getDecorView(), R.drawable.icon_toast_alert, message);
            return;
        }
        // With no dialog showing, a null parent is passed instead.
        RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, message);
    }
}
