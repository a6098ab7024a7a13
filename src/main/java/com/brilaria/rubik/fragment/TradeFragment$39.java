/*
 * Close click for the landscape confirm view: it logs close_img and hides bottomDividerView. That
 * also ends the TradeFragment$41 refresh loop at its next run, because the loop reposts only while
 * that view is visible.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.rubik.util.AppHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$39 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$39(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onClick(View view) {
        AppHelper.logEvent("close_img", "land_confirm_view", "click", null, null);
        this.fragment.bottomDividerView.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
