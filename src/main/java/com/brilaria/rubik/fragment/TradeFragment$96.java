package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;

/**
 * Posted as a Runnable so the order-result update on chartLayout happens later, with the trade
 * captured at post time.
 */
class TradeFragment$96 implements Runnable {
    public final TradeFragment this$0;
    public final TradesBean val$tradesBean;

    public TradeFragment$96(final TradeFragment tradeFragment, final TradesBean val$tradesBean) {
        this.this$0 = tradeFragment;
        this.val$tradesBean = val$tradesBean;
    }

    @Override
    public final void run() {
        // Each click logs the position id and reopens the down-order dialog, reading isLandscape
        // when the click happens rather than when the update was posted.
        this.this$0.chartLayout.updateOrderResult(this.val$tradesBean, new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final long id = val$tradesBean.getPositionId();
                this$0.trackEvent("flash_down_order_result", "click", "show dialog", "trade no:" + id);
                this$0.showDownOrderDialog(val$tradesBean, this$0.isLandscape);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }
}
