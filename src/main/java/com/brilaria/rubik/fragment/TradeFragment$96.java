/*
 * Runnable that, when run, has the fragment's chart layout show the result of one trade and gives
 * that view a click handler, which logs an analytics event, opens the down-order dialog and
 * reports the click to ThinkingData.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;

class TradeFragment$96 implements Runnable {
    public final TradeFragment fragment;
    public final TradesBean tradesBean;

    public TradeFragment$96(final TradeFragment tradeFragment, final TradesBean tradesBean) {
        this.fragment = tradeFragment;
        this.tradesBean = tradesBean;
    }

    @Override
    public final void run() {
        this.fragment.chartLayout.updateOrderResult(this.tradesBean, new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The position id is read on each click from the trade captured when this task was
                // built, not when run() was called.
                final long id = tradesBean.getPositionId();
                fragment.trackEvent("flash_down_order_result", "click", "show dialog", "trade no:" + id);
                fragment.showDownOrderDialog(tradesBean, fragment.isLandscape);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }
}
