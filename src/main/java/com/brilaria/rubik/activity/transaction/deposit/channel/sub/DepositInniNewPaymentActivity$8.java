/*
 * Hides the save-success hint when run, unless the page is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.View;

class DepositInniNewPaymentActivity$8 implements Runnable {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$8(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.activity.binding.saveSuccessLayout.setVisibility(View.GONE);
        }

    }
}
