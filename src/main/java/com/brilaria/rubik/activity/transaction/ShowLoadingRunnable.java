/*
 * When run, shows the activity's loading view over its layout container.
 */
package com.brilaria.rubik.activity.transaction;

class ShowLoadingRunnable implements Runnable {

    private final DepositBrazilActivity activity;

    public ShowLoadingRunnable(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showLoadingWithView(activity.binding.layoutContainer);
    }
}
