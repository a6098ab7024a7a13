/*
 * Save listener for the background file save. Each callback is moved onto the UI thread, so the
 * shared success flag is written only on the main thread.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.rubik.IListener.IDownListener;

class DepositInniNewPaymentActivity$12 implements IDownListener {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$12(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.runOnUiThread(new DepositInniNewPaymentActivity$12$1(this));
    }

    @Override
    public final void onStart() {
        this.activity.runOnUiThread(new DepositInniNewPaymentActivity$12$2(this));
    }
}
