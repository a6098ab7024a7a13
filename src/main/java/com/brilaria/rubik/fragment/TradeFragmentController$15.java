/*
 * Acts only on chart data flagged as last: the controller shows the chart when the same item is
 * also flagged as first, and hides it otherwise.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.chart.KChartTransBean;

import io.reactivex.functions.Consumer;

class TradeFragmentController$15 implements Consumer<KChartTransBean> {
    public final TradeFragmentController controller;

    public TradeFragmentController$15(TradeFragmentController tradeFragmentController) {
        this.controller=tradeFragmentController;
    }

    @Override
    public final void accept(KChartTransBean data) {
        if (data.isLast) {
            if (data.isFirst) {
                this.controller.onChartShow(data);
            } else {
                this.controller.onChartHide(data);
            }
        }
    }
}
