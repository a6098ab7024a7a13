/*
 * Observes the countdown's finished flag and reports a time-limit event when it becomes true.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import androidx.lifecycle.Observer;

import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$2 implements Observer<Boolean> {
    public DepositInniNewPaymentActivity$2() {
    }

    @Override
    public final void onChanged(Boolean isFinished) {
        if (isFinished) {
            AnalyticsReporter.reportEvent("onFinish", "new_qf_deposit", "click", "time_limit_down", null);
        }

    }
}
