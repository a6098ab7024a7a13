/*
 * Click listener that only closes commonPopupWindow through TradeFragmentController and reports
 * the click to ThinkingData tracking.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$36 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$36(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onClick(View view) {
        TradeFragmentController.dismissPopup(this.fragment.commonPopupWindow);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
