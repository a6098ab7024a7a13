/*
 * Click listener that toggles auto-buy for the fragment's secondaryProduct, passing openCloseIcon
 * along, and then reports the click to ThinkingData tracking.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$33 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$33(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onClick(View view) {
        TradeFragment tradeFragment = this.fragment;
        TradeFragment.toggleAutoBuy(tradeFragment, tradeFragment.secondaryProduct, tradeFragment.openCloseIcon);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
