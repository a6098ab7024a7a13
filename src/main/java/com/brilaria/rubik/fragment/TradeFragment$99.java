package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$99 implements View.OnClickListener {
    public final TradeFragment this$0;

    public TradeFragment$99(final TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Closes the fragment's dialog, then cancels accountMainDialog, which must be non-null
        // when this runs.
        this.this$0.accountMainDialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
