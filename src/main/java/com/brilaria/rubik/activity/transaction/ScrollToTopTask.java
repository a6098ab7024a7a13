/*
 * Runnable that jumps the deposit screen's scroll view straight to its top-left origin without
 * animation.
 */
package com.brilaria.rubik.activity.transaction;

class ScrollToTopTask implements Runnable {
    private final DepositINNIActivity activity;

    ScrollToTopTask(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.depositBinding.viewScroll.scrollTo(0, 0);
    }
}
