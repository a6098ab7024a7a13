/*
 * The candle-chart counterpart of the line adapter: it forwards zoom starts to zoomChart, data
 * frames to the y-axis view, and price and volume updates to the floating lines of the owning
 * KChartFrameLayout.
 */
package com.brilaria.rubik.chart;

import com.view.lib.chart.base.ICandleAnimalView;

import java.util.ArrayList;

class KChartFrameLayout$2 implements ICandleAnimalView {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$2(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final void startAnima(float px, float time) {
        this.chartLayout.zoomChart(px, time);
    }

    @Override
    public final void animateData(ArrayList sourceList, ArrayList outputList, float y) {
        // Arguments reach updateData positionally; the line-chart adapter names the same two slots
        // outputList and sourceList.
        this.chartLayout.yAxisView.updateData(sourceList, outputList, y);
    }

    @Override
    public final void updateAnima(float price, float volume) {
        int zero = KChartFrameLayout.DEFAULT_ZERO;
        this.chartLayout.updateFloatingLines(price, volume);
    }
}
