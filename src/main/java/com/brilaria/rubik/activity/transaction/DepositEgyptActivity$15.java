/*
 * Retry click handler for the error layout. It hides the layout, reloads the pay channel list and
 * the account information, then records the click for analytics.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class DepositEgyptActivity$15 implements View.OnClickListener {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$15(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.errorBinding.errorLayout.setVisibility(View.GONE);
        this.activity.loadChannelList();
        this.activity.loadAccountInfo();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
