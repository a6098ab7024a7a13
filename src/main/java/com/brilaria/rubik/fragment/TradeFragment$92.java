/*
 * Closes the popup window on tap; any exception from dismiss, including a NullPointerException
 * when anotherPopupWindow is null, is swallowed so the click is still tracked.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$92 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$92(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.fragment.anotherPopupWindow.dismiss();
        } catch (Exception e) {
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
