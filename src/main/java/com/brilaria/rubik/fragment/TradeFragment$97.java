package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;

class TradeFragment$97 implements View.OnClickListener {
    public final TradeFragment this$0;
    public final TradesBean val$trade;

    public TradeFragment$97(final TradeFragment tradeFragment, final TradesBean val$trade) {
        this.this$0 = tradeFragment;
        this.val$trade = val$trade;
    }

    @Override
    public final void onClick(final View view) {
        // The tracking label carries the position id; for example, id 1234 gives "trade no:1234".
        final long id = this.val$trade.getPositionId();
        this.this$0.trackEvent("flash_down_order_result", "click", "show dialog", "trade no:" + id);
        // Orientation is read at click time, so the dialog matches the current layout.
        this.this$0.showDownOrderDialog(this.val$trade, this.this$0.isLandscape);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
