package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$16 implements View.OnClickListener {
    public final TradeFragment this$0;

    public TradeFragment$16(TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The second popup is closed only if it exists and is open; the click is tracked in either
        // case.
        if (this.this$0.secondCommonPopupWindow != null && this.this$0.secondCommonPopupWindow.isShowing()) {
            this.this$0.secondCommonPopupWindow.dismiss();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
