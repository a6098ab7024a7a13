package com.brilaria.rubik.fragment;

import com.brilaria.rubik.chart.KChartTransBean;

import io.reactivex.functions.Consumer;

class TradeFragmentController$15 implements Consumer<KChartTransBean> {
    public final TradeFragmentController booked;

    public TradeFragmentController$15(TradeFragmentController tradeFragmentController) {
        this.booked=tradeFragmentController;
    }

    @Override
    public final void accept(KChartTransBean data) {
        // Only items flagged isLast act. isFirst selects show, otherwise hide.
        if (data.isLast) {
            if (data.isFirst) {
                this.booked.onChartShow(data);
            } else {
                this.booked.onChartHide(data);
            }
        }
    }
}
