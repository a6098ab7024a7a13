/*
 * Save listener for the storage path on API 29. Start clears the success flag and finish sets it,
 * each with an analytics event.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.rubik.IListener.IDownListener;

import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$6 implements IDownListener {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$6(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.downloadSucceeded = true;
        AnalyticsReporter.reportEvent("downloadQrcode", "new_qf_deposit", "click", "downSuccess", null);
    }

    @Override
    public final void onStart() {
        this.activity.downloadSucceeded = false;
        AnalyticsReporter.reportEvent("downloadQrcode", "new_qf_deposit", "click", "downFail", null);
    }
}
