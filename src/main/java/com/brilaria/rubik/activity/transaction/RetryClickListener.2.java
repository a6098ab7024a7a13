package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

/**
 * Hides the error page and reloads the amount list and the channel list.
 */
class RetryClickListener implements View.OnClickListener {
    private final DepositINNIActivity activity;

    RetryClickListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a list presenter, only the click is tracked.
        if (activity.listPresenter != null) {
            EventMG.getInstance().logEvent("retry", "deposit", "click", null, null);
            activity.errorBinding.layoutError.setVisibility(View.GONE);
            activity.showLoading();
            activity.loadAmountList();
            activity.loadChannelList();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
