/*
 * Runnable that shows the activity's loading indicator over the deposit layout container, read
 * from the binding when it runs.
 */
package com.brilaria.rubik.activity.transaction;

class ShowLoadingTask implements Runnable {
    private final DepositINNIActivity activity;

    ShowLoadingTask(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLoadingWithView(activity.depositBinding.layoutContainer);
    }
}
