/*
 * Observable source that, on each subscription, asks the controller for chart data under the
 * stored key and emits that one item; it does not call onComplete.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.chart.KChartTransBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class TradeFragmentController$16 implements ObservableOnSubscribe<KChartTransBean> {
    public final String cacheKey;
    public final TradeFragmentController controller;

    public TradeFragmentController$16(TradeFragmentController tradeFragmentController, String cacheKey) {
        this.controller=tradeFragmentController;
        this.cacheKey=cacheKey;
    }

    @Override
    public final void subscribe(ObservableEmitter<KChartTransBean> e) {
        e.onNext(this.controller.getKChartData(this.cacheKey));
    }
}
