/*
 * On each frame of the view's grow animation, stores the animated fraction in progress, samples
 * the path at that fraction of its length into position, and redraws.
 */
package com.brilaria.rubik.chart;

import android.animation.ValueAnimator;

class GrowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final KChartLastCandleView view;

	public GrowUpdateListener(KChartLastCandleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.progress = (float) view.growAnimator.getAnimatedValue();

        view.pathMeasure.getPosTan(view.pathMeasure.getLength() * view.progress, view.position, null);
        float endY = view.position[1];

		view.invalidate();
	}
}
