/*
 * Runnable that logs the same flash_down_order_result event as the click handlers, opens the
 * down-order dialog for the trade, and then asks the chart layout to remove orders by that trade's
 * position id.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.TradesBean;

class TradeFragment$98 implements Runnable {
    public final TradeFragment fragment;
    public final TradesBean trade;

    public TradeFragment$98(final TradeFragment tradeFragment, final TradesBean trade) {
        this.fragment = tradeFragment;
        this.trade = trade;
    }

    @Override
    public final void run() {
        final long id = this.trade.getPositionId();
        this.fragment.trackEvent("flash_down_order_result", "click", "show dialog", "trade no:" + id);
        this.fragment.showDownOrderDialog(this.trade, this.fragment.isLandscape);
        final long positionId = this.trade.getPositionId();
        // Removal happens only after the dialog is opened, and it uses the same id that was
        // logged.
        this.fragment.chartLayout.removeOrdersByPositionId(positionId);
    }
}
