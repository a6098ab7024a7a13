/*
 * Runnable that inflates the loading view stub into the layout container. It reads both views from
 * the activity's binding when it runs, not when it is created.
 */
package com.brilaria.rubik.activity.transaction;

class DepositEgyptActivity$14 implements Runnable {
    public final DepositEgyptActivity activity;
    
    public DepositEgyptActivity$14(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.activity.inflateLoadingView(this.activity.binding.viewDepositLoading, this.activity.binding.layoutContainer);
    }
}
