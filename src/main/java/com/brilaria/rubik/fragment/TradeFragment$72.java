/*
 * Click handler for one trade tab. It stores index 5 in lastChartIndex, then has the fragment
 * rebuild its tab content from historyList with both boolean flags false, and reports the click to
 * ThinkingData.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$72 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$72(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        TradeFragment tradeFragment = this.fragment;
        // The index is written before updateTradeTabs runs, so the fragment already holds the new
        // value during that call.
        tradeFragment.lastChartIndex = 5;
        tradeFragment.updateTradeTabs(tradeFragment.historyList, false, tradeFragment.constraintContainer, tradeFragment.closeTimeText, false);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
