/*
 * Hides the checking overlay when run, unless the page is already destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.View;

class DepositInniNewPaymentActivity$10 implements Runnable {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$10(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The guard keeps a delayed post from touching views after the page has gone.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.activity.binding.checkingLayout.setVisibility(View.GONE);
        }

    }
}
