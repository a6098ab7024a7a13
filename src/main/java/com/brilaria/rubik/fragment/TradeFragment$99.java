/*
 * Click listener that cancels the fragment's accountMainDialog and then passes the click to
 * ThinkingData's view-click tracking with an empty string.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$99 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$99(final TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.accountMainDialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
