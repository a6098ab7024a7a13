/*
 * Runs on the UI thread for the start callback of a background save. It clears the success flag
 * and reports an event labelled "downFail".
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$12$2 implements Runnable {
    public final DepositInniNewPaymentActivity$12 listener;

    public DepositInniNewPaymentActivity$12$2(DepositInniNewPaymentActivity$12 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.downloadSucceeded = false;
        AnalyticsReporter.reportEvent("saveBitmap", "new_qf_deposit", "click", "downFail", null);
    }
}
