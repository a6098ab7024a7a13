/*
 * Fades older order overlays on the chart. It walks orderLineViews from the newest entry back to
 * the oldest, giving the newest full opacity and each older one 0.1 less, down to a floor of 0.5.
 * Text, down-line and center-line views at the same index share that line's alpha. Result views
 * fade on their own counter, which only advances for results whose background is visible.
 */
package com.brilaria.rubik.chart;

import android.view.View;

import com.brilaria.rubik.R;

class KChartFrameLayout$16 implements Runnable {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$16(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final void run() {
        KChartFrameLayout layout = this.chartLayout;
        float baseAlpha = 1.0f;
        float resultAlpha = 1.0f;

        // The index counts down so the last entry gets 1.0; for example, four lines at indices 3,
        // 2, 1, 0 get about 1.0, 0.9, 0.8 and 0.7.
        for (int i = layout.orderLineViews.size() - 1; i >= 0; i--) {
            View lineView = (View) layout.orderLineViews.get(i);
            if (lineView != null) {
                if (i == layout.orderLineViews.size() - 1) {
                    lineView.setAlpha(1.0f);
                } else {
                    baseAlpha -= 0.1f;
                    if (baseAlpha < 0.5f) baseAlpha = 0.5f;
                    lineView.setAlpha(baseAlpha);
                }

                // Each parallel list is bounds-checked because it may be shorter than
                // orderLineViews; a null line view also skips all of its companion views.
                if (i < layout.orderTextViews.size()) {
                    View textView = (View) layout.orderTextViews.get(i);
                    if (i == layout.orderLineViews.size() - 1) {
                        textView.setAlpha(1.0f);
                    } else {
                        textView.setAlpha(baseAlpha);
                    }
                }

                if (i < layout.resultViews.size()) {
                    View resultView = (View) layout.resultViews.get(i);
                    View resultBg = resultView.findViewById(R.id.layout_result_bg);
                    // The first visible result gets 1.0 and the counter drops only after use, so
                    // hidden results neither change alpha nor consume a step.
                    if (resultBg.getVisibility() == View.VISIBLE) {
                        resultView.setAlpha(resultAlpha);
                        resultAlpha -= 0.1f;
                        if (resultAlpha < 0.5f) resultAlpha = 0.5f;
                    }
                }

                if (i < layout.downLineViews.size()) {
                    View downLine = (View) layout.downLineViews.get(i);
                    if (i == layout.orderLineViews.size() - 1) {
                        downLine.setAlpha(1.0f);
                    } else {
                        downLine.setAlpha(baseAlpha);
                    }
                }

                if (i < layout.centerLineViews.size()) {
                    View centerLine = (View) layout.centerLineViews.get(i);
                    if (i == layout.orderLineViews.size() - 1) {
                        centerLine.setAlpha(1.0f);
                    } else {
                        centerLine.setAlpha(baseAlpha);
                    }
                }
            }
        }
    }
}
