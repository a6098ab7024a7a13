/*
 * Click listener bound to one fragment and one trade; each click logs the trade's position id
 * under flash_down_order_result and then opens the down-order dialog for that trade.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_product.TradesBean;

class TradeFragment$97 implements View.OnClickListener {
    public final TradeFragment fragment;
    public final TradesBean trade;

    public TradeFragment$97(final TradeFragment tradeFragment, final TradesBean trade) {
        this.fragment = tradeFragment;
        this.trade = trade;
    }

    @Override
    public final void onClick(final View view) {
        final long id = this.trade.getPositionId();
        this.fragment.trackEvent("flash_down_order_result", "click", "show dialog", "trade no:" + id);
        // The dialog gets the fragment's orientation flag as it is at click time, not as it was
        // when the listener was made.
        this.fragment.showDownOrderDialog(this.trade, this.fragment.isLandscape);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
