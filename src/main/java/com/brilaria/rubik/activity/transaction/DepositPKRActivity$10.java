/*
 * Runnable that scrolls the activity's scroll view to its end; 130 is View.FOCUS_DOWN, the
 * downward direction.
 */
package com.brilaria.rubik.activity.transaction;

// 滚动到页面底部
class DepositPKRActivity$10 implements Runnable {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$10(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.viewScroll.fullScroll(130);
    }
}
