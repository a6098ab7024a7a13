/*
 * Retry listener that the UI task attaches to the retry layout after a failed QR download. It
 * reaches the activity, image view and URL through the task chain.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The retry tap restarts the download with the same URL and view.
 */
class DepositInniNewPaymentActivity$4$1$1 implements View.OnClickListener {
    public final DepositInniNewPaymentActivity$4$1 uiTask;

    public DepositInniNewPaymentActivity$4$1$1(DepositInniNewPaymentActivity$4$1 uiTask) {
        this.uiTask = uiTask;
    }

    @Override
    public final void onClick(View v) {
        // loadQrCodeFromUrl makes a new executor on each call, so each tap starts its own
        // download.
        this.uiTask.task.activity.loadQrCodeFromUrl(this.uiTask.task.imageView, this.uiTask.task.url);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
