/*
 * Forwards line-chart animation callbacks to the owning KChartFrameLayout. Zoom starts go to
 * zoomChart, price and volume updates go to the floating lines, and data frames go to the y-axis
 * view.
 */
package com.brilaria.rubik.chart;

import com.view.lib.chart.base.IAnimalView;

import java.util.ArrayList;

class KChartFrameLayout$1 implements IAnimalView {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$1(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final void startAnima(float px, float time) {
        this.chartLayout.zoomChart(px, time);
    }

    @Override
    public final void updateAnima(float price, float volume) {
        int zero = KChartFrameLayout.DEFAULT_ZERO;
        this.chartLayout.updateFloatingLines(price, volume);
    }

    @Override
    public final void animateData(ArrayList outputList, ArrayList sourceList, float factor) {
        // Both lists and the factor reach updateData positionally and unchanged.
        this.chartLayout.yAxisView.updateData(outputList, sourceList, factor);
    }
}
