/*
 * Click listener that dismisses the fragment's secondCommonPopupWindow when it exists and is
 * showing. It then reports the click to ThinkingData auto-tracking with an empty string, whether
 * or not anything was dismissed.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$16 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$16(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.secondCommonPopupWindow != null && this.fragment.secondCommonPopupWindow.isShowing()) {
            this.fragment.secondCommonPopupWindow.dismiss();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
