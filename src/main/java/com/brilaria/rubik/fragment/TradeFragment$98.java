package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.TradesBean;

class TradeFragment$98 implements Runnable {
    public final TradeFragment this$0;
    public final TradesBean val$trade;

    public TradeFragment$98(final TradeFragment tradeFragment, final TradesBean val$trade) {
        this.this$0 = tradeFragment;
        this.val$trade = val$trade;
    }

    @Override
    public final void run() {
        final long id = this.val$trade.getPositionId();
        this.this$0.trackEvent("flash_down_order_result", "click", "show dialog", "trade no:" + id);
        this.this$0.showDownOrderDialog(this.val$trade, this.this$0.isLandscape);
        // The dialog is shown first, then every chart order with this position id is removed from
        // the chart.
        final long id2 = this.val$trade.getPositionId();
        this.this$0.chartLayout.removeOrdersByPositionId(id2);
    }
}
