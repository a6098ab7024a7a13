/*
 * Auto-buy toggle click for the landscape confirm view: it logs open_img, makes the same
 * toggleAutoBuy call as TradeFragment$33, and reports the click to tracking.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.rubik.util.AppHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$38 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$38(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onClick(View view) {
        AppHelper.logEvent("open_img", "land_confirm_view", "click", null, null);
        TradeFragment tradeFragment = this.fragment;
        TradeFragment.toggleAutoBuy(tradeFragment, tradeFragment.secondaryProduct, tradeFragment.openCloseIcon);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
