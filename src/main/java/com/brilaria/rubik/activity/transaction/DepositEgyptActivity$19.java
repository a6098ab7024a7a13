/*
 * Runnable that hides the activity's problem view with GONE, so the view no longer takes layout
 * space.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class DepositEgyptActivity$19 implements Runnable {
    public final DepositEgyptActivity activity;
    
    public DepositEgyptActivity$19(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.activity.problemView.setVisibility(View.GONE);
    }
}
