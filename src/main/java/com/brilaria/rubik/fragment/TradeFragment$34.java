/*
 * Click listener that disables a target view fixed at construction, which need not be the clicked
 * view. It then closes commonPopupWindow through TradeFragmentController and reports the click to
 * tracking.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$34 implements View.OnClickListener {
    public final TradeFragment fragment;
    public final View targetView;

    public TradeFragment$34(TradeFragment tradeFragment, View targetView) {
        this.fragment = tradeFragment;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View view) {
        // The target is disabled before the popup closes, and nothing in this class enables it
        // again.
        this.targetView.setEnabled(false);
        TradeFragmentController.dismissPopup(this.fragment.commonPopupWindow);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
