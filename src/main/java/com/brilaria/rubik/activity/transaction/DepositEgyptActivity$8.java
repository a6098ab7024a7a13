/*
 * Scrolls the activity's scroll view to its bottom when run, reading the binding only at that
 * moment.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

class DepositEgyptActivity$8 implements Runnable
{
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$8(DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        this.activity.binding.viewScroll.fullScroll(View.FOCUS_DOWN);
    }
}
