/*
 * Runnable that dismisses the loading view, but does nothing when isActivityIsRecycling() returns
 * true.
 */
package com.brilaria.rubik.activity.transaction;

class DepositEgyptActivity$12 implements Runnable {
    public final DepositEgyptActivity activity;
    
    public DepositEgyptActivity$12(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (this.activity.isActivityIsRecycling()) {
            return;
        }
        this.activity.cancelLoading();
    }
}
