/*
 * Per-frame handler for the shrink animation that samples the path at the current fraction and
 * redraws, but skips frames less than 0.02 past the last drawn one unless the fraction is 1.
 */
package com.brilaria.rubik.chart;

import android.animation.ValueAnimator;

class ShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final KChartLastCandleView view;

	public ShrinkUpdateListener(KChartLastCandleView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float p = (float) animation.getAnimatedValue();
		// A restart at 0 clears lastProgress so that frame is drawn.
		if (p == 0 && p != view.lastProgress){
			view.lastProgress = -1;
        }
        // Skip updates closer than 0.02 to the last drawn progress
        if (p != 1 && view.lastProgress != -1) {
            if (p - view.lastProgress < 0.02) {
                return;
            }
        }

		int flag = KChartLastCandleView.DEFAULT_FLAG;
		view.pathMeasure.getPosTan(view.pathMeasure.getLength() * p, view.position, null);
        float y = view.position[1];

		view.lastProgress = p;
		view.invalidate();
	}
}
