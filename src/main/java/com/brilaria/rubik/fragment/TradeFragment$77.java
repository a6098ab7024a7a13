/*
 * Click handler that takes focus away from the search box and hides the soft keyboard, then
 * reports the click to ThinkingData.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$77 implements View.OnClickListener {
    public final RelativeLayout relativeLayout;
    public final TradeFragment fragment;

    public TradeFragment$77(TradeFragment tradeFragment, RelativeLayout relativeLayout) {
        this.fragment = tradeFragment;
        this.relativeLayout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        TradeFragment tradeFragment = this.fragment;
        View searchView = tradeFragment.searchEditText;
        if (searchView != null) {
            // The search box's focus is cleared first and then requested by the given layout, so
            // focus lands on the layout instead of staying in or returning to the edit text.
            searchView.clearFocus();
            this.relativeLayout.requestFocus();
        }
        // The keyboard is hidden even when there is no search view, using the clicked view's
        // window token.
        tradeFragment.hideSoftInput(view.getWindowToken());
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
