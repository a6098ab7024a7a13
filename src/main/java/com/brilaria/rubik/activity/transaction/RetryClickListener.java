/*
 * Retry handler on the deposit screen's error layout. It logs a retry event, hides the error
 * layout and shows loading over the layout container. Then it asks the activity to reload both the
 * amount list and the channel list, and reports the click to analytics.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class RetryClickListener implements View.OnClickListener {

    private final DepositBrazilActivity activity;

    public RetryClickListener(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventMG.getInstance().trackEvent("retry", "deposit", "click", null, null);
        activity.errorBinding.errorLayout.setVisibility(View.GONE);
        activity.showLoadingWithView(activity.binding.layoutContainer);
        activity.loadAmountList();
        activity.loadChannelList();

      ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
  }
}
