/*
 * Decides how an order result is presented once its settle time is reached on the chart. It
 * compares how far the chart animation has drawn with the settle point and, if the animation is
 * behind, retries later through TradeFragment$98 or TradeFragment$96 after the chart's new-data
 * animation time. Otherwise it shows the result dialog at once, or hands the result to the chart
 * layout when a result is already shown or the fragment is hidden.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.rubik.util.OrderResultPopManager;
import com.view.lib.chart.KChartBaseView;

class TradeFragment$95 implements Runnable {
    public final TradesBean trades;
    public final TradeFragment fragment;

    public TradeFragment$95(TradeFragment fragment, TradesBean trades) {
        this.fragment = fragment;
        this.trades = trades;
    }

    @Override
    public final void run() {
        TradesBean trades = this.trades;
        String tradeNo = "trade no:" + trades.getPositionId();
        this.fragment.trackEvent("down_order_result", "response", "show_tag", tradeNo);
        boolean resultShown = OrderResultPopManager.getInstance().resultShown;
        KChartBaseView chartView = this.fragment.chartLayout.chartView;
        // The settle point is the settle timestamp's x position minus the current scroll; with
        // animLastX 300 and settleX 320 the result waits, with animLastX 350 it is shown now, and
        // equal values count as pending.
        float settleX = chartView.timeToPointX(trades.getSettleTimestamp()) - chartView.scrollX;
        // the chart animation has not yet reached the settle point
        boolean settlePending;
        if (chartView.animLastX > settleX) {
            settlePending = false;
        } else {
            settlePending = true;
        }

        if (!resultShown && !this.fragment.isHidden()) {
            if (settlePending) {
                this.fragment.tradeBinding.chartFrame.postDelayed(new TradeFragment$98(this.fragment, trades), this.fragment.chartLayout.getNewDataAnimationTime());
                // Order views and the time line refresh only while the fragment is visible and not
                // paused.
                if (!this.fragment.isHidden() && !this.fragment.paused) {
                    this.fragment.chartLayout.refreshOrderViews();
                    this.fragment.restartTimeLine(0L);
                }
            } else {
                this.fragment.showDownOrderDialog(trades, this.fragment.isLandscape);
                long positionId = trades.getPositionId();
                // Orders with this position id leave the chart once the dialog is shown.
                this.fragment.chartLayout.removeOrdersByPositionId(positionId);
                this.fragment.trackEvent("flash_down_order_result", "click", "show dialog suto", "trade no:" + trades.getPositionId());
            }
        } else if (settlePending) {
            this.fragment.tradeBinding.chartFrame.postDelayed(new TradeFragment$96(this.fragment, trades), this.fragment.chartLayout.getNewDataAnimationTime());
            if (!this.fragment.isHidden() && !this.fragment.paused) {
                this.fragment.chartLayout.refreshOrderViews();
                this.fragment.restartTimeLine(0L);
            }
        } else {
            this.fragment.chartLayout.updateOrderResult(trades, new TradeFragment$97(this.fragment, trades));
        }

    }
}
