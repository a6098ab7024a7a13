/*
 * Shows the given text as an alert toast over the bank dialog's window when run.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.ViewGroup;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;

class WithDrawBrazilFragment$15 implements Runnable {

    public final WithDrawBrazilFragment fragment;
    public final String toastString;

    public WithDrawBrazilFragment$15(WithDrawBrazilFragment fragment, String toastString) {
        this.fragment = fragment;
        this.toastString = toastString;
    }

    @Override
    public void run() {
        // withdrawalBankDialog must be set and have a window when this runs; the toast is attached
        // to that window's decor view.
        RubikApp.instance.showToast((ViewGroup)this.fragment.withdrawalBankDialog.getWindow().getDecorView(), R.drawable.icon_toast_alert, this.toastString);
    }
}
