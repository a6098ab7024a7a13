/*
 * Click handler for the video reload button. It logs a "reload" event, hides the reload layout,
 * shows and starts the loading animation, and after 2000 ms runs DepositPixNActivity$9, which
 * restores the reload layout and reloads the video. The click is also reported to ThinkingData.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.os.Handler;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class DepositPixNActivity$8 implements View.OnClickListener {
    public final DepositPixNActivity activity;

    public DepositPixNActivity$8(DepositPixNActivity depositPixNActivity) {
        this.activity = depositPixNActivity;
    }

    @Override
    public final void onClick(View view) {
        EventMG.getInstance().getClass();
        EventMG.trackEvent("reload", "video_error", "click", null, null);
        DepositPixNActivity depositPixNActivity = this.activity;
        depositPixNActivity.videoHolder.layoutReload.setVisibility(View.GONE);
        depositPixNActivity.videoHolder.viewLoading.setVisibility(View.VISIBLE);
        depositPixNActivity.videoHolder.viewLoading.playAnimation();
        new Handler().postDelayed(new DepositPixNActivity$9(depositPixNActivity), 2000L);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
