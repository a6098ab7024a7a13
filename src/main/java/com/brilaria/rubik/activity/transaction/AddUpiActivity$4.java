/*
 * Runnable that, when run, hides the activity's loading state through cancelLoading.
 */
package com.brilaria.rubik.activity.transaction;

class AddUpiActivity$4 implements Runnable {
    public final AddUpiActivity activity;

    public AddUpiActivity$4(AddUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.cancelLoading();
    }
}
