/*
 * Runnable that scrolls the deposit screen's scroll view fully down with fullScroll and
 * FOCUS_DOWN, which can also move focus.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class ScrollToBottomTask implements Runnable {
    private final DepositINNIActivity activity;

    ScrollToBottomTask(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.depositBinding.viewScroll.fullScroll(View.FOCUS_DOWN);
    }
}
