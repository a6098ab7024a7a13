/*
 * A Runnable with no captured state, created for KChartFrameLayout.
 */
package com.brilaria.rubik.chart;

class KChartFrameLayout$15$1 implements Runnable {
    public KChartFrameLayout$15$1() {
    }

    @Override
    public final void run() {
        throw null;
    }
}
