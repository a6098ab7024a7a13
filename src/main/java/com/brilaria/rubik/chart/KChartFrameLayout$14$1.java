/*
 * A deferred task that, when run, asks the outer listener's layout to remove the orders matching
 * the captured trade's time unit and order timestamp.
 */
package com.brilaria.rubik.chart;

import com.brilaria.common.common_bean.common_product.TradesBean;

class KChartFrameLayout$14$1 implements Runnable {
    public final TradesBean trade;
    public final KChartFrameLayout$14 outer;

    public KChartFrameLayout$14$1(KChartFrameLayout$14 o, int index, TradesBean trade) {
        this.outer = o;
        this.trade = trade;
    }

    @Override
    public void run() {
        KChartFrameLayout layout = this.outer.layout;
        TradesBean t = this.trade;
        layout.removeOrdersByTimeUnit(t.getTimeUnit(), t.getOrderTimestamp());
    }
}
