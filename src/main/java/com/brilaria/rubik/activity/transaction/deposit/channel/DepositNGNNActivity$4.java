/*
 * Timeout for one create-order request, started by createNgnOrder and cancelled by
 * DepositNGNNActivity$1 when a reply arrives.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.os.CountDownTimer;

class DepositNGNNActivity$4 extends CountDownTimer {
    public final DepositNGNNActivity activity;

    // Gives up on the order request after 10 seconds.
    public DepositNGNNActivity$4(DepositNGNNActivity depositNGNNActivity) {
        // Ticks every second, but onTick is empty, so only onFinish has an effect.
        super(10000L, 1000L);
        this.activity = depositNGNNActivity;
    }

    @Override
    public void onFinish() {
        int i = DepositNGNNActivity.INITIAL_STATE;
        // Nothing is shown on a screen that is already closing.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.activity.cancelLoading();
        this.activity.showDepositError("");
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
