/*
 * Runs after the reload click's delay. It shows the reload layout again, hides the loading view,
 * stops its animation and then asks the activity to reload the video.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.View;

class DepositPixNActivity$9 implements Runnable {
    public final DepositPixNActivity activity;

    public DepositPixNActivity$9(DepositPixNActivity depositPixNActivity) {
        this.activity = depositPixNActivity;
    }

    @Override
    public final void run() {
        DepositPixNActivity depositPixNActivity = this.activity;
        depositPixNActivity.videoHolder.layoutReload.setVisibility(View.VISIBLE);
        depositPixNActivity.videoHolder.viewLoading.setVisibility(View.GONE);
        depositPixNActivity.videoHolder.viewLoading.cancelAnimation();
        depositPixNActivity.reloadVideo();
    }
}
