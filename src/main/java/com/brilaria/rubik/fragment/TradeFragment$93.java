/*
 * When the countdown timer finishes, the owning fragment's trade views are reset through
 * resetTradeViews.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.widget.tools.CountDownTimerUtils;

class TradeFragment$93 implements CountDownTimerUtils.FinishDelegate {
    public final TradeFragment fragment;

    public TradeFragment$93(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        this.fragment.resetTradeViews();
    }
}
