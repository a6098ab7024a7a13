/*
 * Runnable that hides the activity's loading indicator, skipping the call when the activity
 * reports it is being recycled.
 */
package com.brilaria.rubik.activity.transaction;

class DepositPKRActivity$15 implements Runnable {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$15(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isActivityIsRecycling()) {
            return;
        }
        this.activity.cancelLoading();
    }
}
