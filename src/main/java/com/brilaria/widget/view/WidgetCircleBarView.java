/*
 * Draws a ring as two stroked arcs on the same rectangle: a full background arc and, above it, a
 * progress arc whose length scales with progressNum. Attributes set the stroke width, colours,
 * starting angle and total sweep once, at construction. setProgressNum changes the value either at
 * once or through a ValueAnimator that redraws on each frame. onDraw clamps the value to 0..100
 * before drawing.
 */
package com.brilaria.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brilaria.widget.R;

/**
 * A ring: the background circle in bg_color and, from start_angle, the part of sweep_angle that
 * the progress (0..100) covers in progress_color.
 */
public class WidgetCircleBarView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Stroke width in pixels, used both for the paints and to inset the drawing rectangle.
     */
    private float barWidth;
    private float startAngle;
    private float sweepAngle;
    /**
     * Percent of the sweep to fill, in principle 0..100. Values outside that range are stored but
     * clamped when drawn.
     */
    private float progressNum;
    /**
     * The running animation, if any, kept so a new call can cancel it.
     */
    private ValueAnimator animator;

    public WidgetCircleBarView(Context context) {
        this(context, null);
    }

    public WidgetCircleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetCircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetCircleBarView);
        // The default bar width is 4dp converted to pixels.
        barWidth = typedArray.getDimension(R.styleable.WidgetCircleBarView_bar_width, 4 * getResources().getDisplayMetrics().density);
        bgPaint.setColor(typedArray.getColor(R.styleable.WidgetCircleBarView_bg_color, Color.GRAY));
        progressPaint.setColor(typedArray.getColor(R.styleable.WidgetCircleBarView_progress_color, Color.GREEN));
        // Android arc angles run clockwise from three o'clock, so the default -90 starts the ring
        // at the top.
        startAngle = typedArray.getFloat(R.styleable.WidgetCircleBarView_start_angle, -90);
        sweepAngle = typedArray.getFloat(R.styleable.WidgetCircleBarView_sweep_angle, 360);
        typedArray.recycle();
        // Both arcs are outlines with rounded ends, so a non-zero progress arc gets rounded caps.
        for (Paint paint : new Paint[]{bgPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(barWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /**
     * Sets the progress in percent; a time above 0 animates to it over that many milliseconds.
     */
    public void setProgressNum(float progress, int time) {
        if (animator != null) {
            // Cancelling first stops an older animation from overwriting the new value on later
            // frames.
            animator.cancel();
            animator = null;
        }
        if (time <= 0) {
            progressNum = progress;
            invalidate();
            return;
        }
        // The animation starts from the value currently shown, so a change that interrupts another
        // continues from where it was.
        animator = ValueAnimator.ofFloat(progressNum, progress);
        animator.setDuration(time);
        animator.addUpdateListener(animation -> {
            progressNum = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = barWidth / 2;
        // Insetting by half the stroke keeps the whole stroke inside the padded bounds.
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, startAngle, sweepAngle, false, bgPaint);
        // With sweep 360, progress 25 fills 90 degrees, and progress 150 is clamped to 100 and
        // fills 360.
        canvas.drawArc(rect, startAngle, sweepAngle * Math.max(0, Math.min(100, progressNum)) / 100f, false, progressPaint);
    }
}
