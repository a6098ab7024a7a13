/*
 * Runnable that holds the deposit activity it was built with; when run, it hides the loading
 * indicator over the layout container unless that activity is already destroyed.
 */
package com.brilaria.rubik.activity.transaction;

class AllBaseDepositActivity$4 implements Runnable {


    AllBaseDepositActivity$4(AllBaseDepositActivity activity) {
        this.activity = activity;
    }

    public final AllBaseDepositActivity activity;

    public final void run() {
        AllBaseDepositActivity activity = this.activity;
        if (!activity.isDestroyed()) {
            activity.cancelLoadingWithView(activity.binding.layoutContainer);
        }
    }
}
