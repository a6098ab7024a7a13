/*
 * An animator listener used by KChartFrameLayout whose start and repeat callbacks do nothing.
 */
package com.brilaria.rubik.chart;

import android.animation.Animator;

class KChartFrameLayout$11 implements Animator.AnimatorListener {
    public KChartFrameLayout$11() {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        throw null;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
