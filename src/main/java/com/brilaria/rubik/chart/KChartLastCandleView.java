/*
 * View that owns two 300 ms animators running from 0 to 1 and a PathMeasure; each animator's
 * listener samples the measured path at its current fraction into position and invalidates the
 * view. Grow uses a DecelerateInterpolator, while shrink keeps ValueAnimator's default
 * interpolator and its listener throttles frames through lastProgress. The constructors build the
 * animators but do not start them.
 */
package com.brilaria.rubik.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

public class KChartLastCandleView extends View {

    public static final int DEFAULT_FLAG = 0;

	public void setAnimalListener(AnimalListener listener) {
        this.listener = listener;
    }

    public AnimalListener listener;

    public interface AnimalListener {

    }

    public final ValueAnimator growAnimator;

    public final ValueAnimator shrinkAnimator;

    /**
     * Latest fraction from the grow animator, from 0 to 1.
     */
    public float progress;

    /**
     * Holds x at index 0 and y at index 1, written by getPosTan on each animation frame.
     */
    public final float[] position = new float[2];

    public final PathMeasure pathMeasure;

    /**
     * Last fraction drawn by the shrink animator; -1 means none yet, which turns off its 0.02
     * throttle.
     */
    public float lastProgress = -1;

	public KChartLastCandleView(Context context) {
        this(context, null);
    }

	public KChartLastCandleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

	public KChartLastCandleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

		Paint paintUp = new Paint(Paint.ANTI_ALIAS_FLAG);
		Paint paintDown = new Paint(Paint.ANTI_ALIAS_FLAG);
		Paint paintUpAnimation = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintUp.setColor(Color.parseColor("#DF3536"));
        paintUp.setStrokeWidth(2f);
        paintDown.setColor(Color.parseColor("#35DF7E"));
        paintDown.setStrokeWidth(2f);

        paintUpAnimation.setColor(Color.parseColor("#35DF7E"));
        paintUpAnimation.setStyle(Paint.Style.STROKE);
        paintUpAnimation.setStrokeWidth(2f);

        growAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
		growAnimator.setInterpolator(new DecelerateInterpolator());
		growAnimator.addUpdateListener(new GrowUpdateListener(this));

        shrinkAnimator = ValueAnimator.ofFloat(0f, 1f);
		shrinkAnimator.setDuration(300);
		shrinkAnimator.addUpdateListener(new ShrinkUpdateListener(this));

        // Both points sit at the origin, so the measured length is 0 and every sampled distance is
        // 0.
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(0f, 0f);
        pathMeasure = new PathMeasure(path, false);

        new PathMeasure(path, false);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
