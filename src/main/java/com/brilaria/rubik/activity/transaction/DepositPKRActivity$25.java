/*
 * Runnable that hides the activity's problem view with GONE, so it no longer takes layout space.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class DepositPKRActivity$25 implements Runnable {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$25(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.problemView.setVisibility(View.GONE);
    }
}
