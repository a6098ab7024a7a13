/*
 * Continues the URL download on the UI thread. It shows the downloaded QR, or shows a retry area
 * with a click handler when nothing usable was fetched.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.View;

import com.brilaria.rubik.util.event.EventMG;

import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$4$1 implements Runnable {
    public final DepositInniNewPaymentActivity$4 task;

    public DepositInniNewPaymentActivity$4$1(DepositInniNewPaymentActivity$4 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.task.activity.qrBitmap != null) {
            AnalyticsReporter.reportEvent("down QR", "new_qf_deposit", "response", null, null);
            this.task.activity.showQrBitmap();
            // A successful load hides any retry area left over from an earlier failed attempt.
            this.task.activity.binding.retryLayout.setVisibility(View.GONE);
        } else {
            this.task.activity.binding.retryLayout.setVisibility(View.VISIBLE);
            // A new listener is set on every failure, replacing the previous one.
            this.task.activity.binding.retryLayout.setOnClickListener(new DepositInniNewPaymentActivity$4$1$1(this));
            EventMG.getInstance().track("down QR", "new_qf_deposit", "response", "down fail, show retry button", null);
        }

    }
}
