package com.brilaria.rubik.chart;

/**
 * Outer of KChartFrameLayout$14$1: holds the chart frame that its posted task acts on.
 */
class KChartFrameLayout$14 {
    public final KChartFrameLayout layout;

    KChartFrameLayout$14(KChartFrameLayout layout) {
        this.layout = layout;
    }
}
