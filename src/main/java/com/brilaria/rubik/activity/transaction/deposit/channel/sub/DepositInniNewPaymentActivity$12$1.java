/*
 * Runs on the UI thread for the finish callback of a background save. It marks the save as
 * succeeded and reports a success event.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$12$1 implements Runnable {
    public final DepositInniNewPaymentActivity$12 listener;

    public DepositInniNewPaymentActivity$12$1(DepositInniNewPaymentActivity$12 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.downloadSucceeded = true;
        AnalyticsReporter.reportEvent("saveBitmap", "new_qf_deposit", "click", "downSuccess", null);
    }
}
