/*
 * A scroll animator update that moves the chart toward scrollTargetX. Each frame scrolls by the
 * animated fraction of the remaining distance and shrinks the remainder. Once the fraction reaches
 * 0.8, it ends the animation and settles the chart.
 */
package com.brilaria.rubik.chart;

import android.animation.ValueAnimator;

import com.view.lib.chart.KChartBaseView;

class KChartFrameLayout$6 implements ValueAnimator.AnimatorUpdateListener {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$6(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        KChartFrameLayout layout = this.chartLayout;
        // For example, a remaining distance of 200 at fraction 0.25 scrolls 50 and leaves 150.
        float distance = layout.scrollTargetX * fraction;
        layout.scrollTargetX -= distance;

        // At 0.8 or more the final step is not scrolled: the animator is cancelled and cleared,
        // the scale offset is zeroed, the scroll is clamped and the gesture is ended.
        if (fraction < 0.8) {
            layout.chartView.scrollBy(distance);
        } else {
            layout.scrollAnimator.cancel();
            layout.scrollAnimator = null;
            KChartBaseView chartView = layout.chartView;
            chartView.scaleOffset = 0.0f;
            chartView.clampScroll(0.0f);
            chartView.onGestureEnd();
        }
    }
}
