/*
 * Click handler that dismisses the fragment's anotherPopupWindow, then reports the click to
 * ThinkingData auto-tracking with an empty label.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$67 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$67(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any exception from dismiss, such as one from a null popup field, is caught and dropped,
        // so the click is still tracked.
        try {
            this.fragment.anotherPopupWindow.dismiss();
        } catch (Exception unused) {
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
