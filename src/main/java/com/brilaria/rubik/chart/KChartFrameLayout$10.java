/*
 * Shows the layout's loading view and starts its animation, with the view's right edge placed at
 * the captured x value.
 */
package com.brilaria.rubik.chart;

import android.view.View;

class KChartFrameLayout$10 implements Runnable {
    public final KChartFrameLayout chartLayout;
    public final float value;

    public KChartFrameLayout$10(KChartFrameLayout layout, float libValue) {
        this.chartLayout = layout;
        this.value = libValue;
    }

    @Override
    public final void run() {
        KChartFrameLayout layout = this.chartLayout;
        int w = layout.loadingView.getWidth();
        // Visibility and x are set only when they differ from the current state, to avoid needless
        // view updates.
        if (layout.loadingView.getVisibility() != View.VISIBLE) {
            layout.loadingView.setVisibility(View.VISIBLE);
        }
        // Subtracting the width right-aligns the view on value; for example, value 300 with width
        // 40 gives x 260.
        float newX = this.value - w;
        if (layout.loadingView.getX() != newX) {
            layout.loadingView.setX(newX);
        }
        layout.loadingView.startAnimation();
    }
}
