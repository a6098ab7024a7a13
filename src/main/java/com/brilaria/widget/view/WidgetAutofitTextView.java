/*
 * Shrinks a one-line text size until the text fits the view's inner width. The text size at
 * construction, or the last size set through setTextSize, is kept as the largest allowed size.
 * refit measures the text with a private copy of the paint and binary-searches for the size. It
 * runs again after each text change, each width change and each explicit size change.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilaria.widget.R;

/**
 * A one-line TextView that shrinks its text, down to minTextSize, until it fits its width
 * (attributes minTextSize, precision, sizeToFit of AutofitTextView).
 */
public class WidgetAutofitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    private float precision;
    private boolean sizeToFit;
    private final TextPaint measurePaint = new TextPaint();

    public WidgetAutofitTextView(Context context) {
        this(context, null);
    }

    public WidgetAutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WidgetAutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The size from XML or style becomes the starting maximum before any shrinking.
        maxTextSize = getTextSize();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView);
        // Without the minTextSize attribute the floor is 8sp converted to pixels.
        minTextSize = typedArray.getDimension(R.styleable.AutofitTextView_minTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
        precision = typedArray.getFloat(R.styleable.AutofitTextView_precision, 0.5f);
        sizeToFit = typedArray.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
        typedArray.recycle();
    }

    private void refit() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // There is no fitting before layout (width 0) or when sizeToFit is off. This also covers
        // calls during the super constructor, when sizeToFit is still false.
        if (!sizeToFit || width <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        // The search measures with a copy, so the view's own paint size stays unchanged until the
        // final size is chosen.
        measurePaint.set(getPaint());
        measurePaint.setTextSize(maxTextSize);
        float size = maxTextSize;
        // Text that already fits at maxTextSize keeps that size, so the view never grows beyond
        // it.
        if (measurePaint.measureText(text) > width) {
            // Binary search between the minimum and the original size.
            float low = minTextSize;
            float high = maxTextSize;
            // Each pass halves the interval, so with min 16px, max 40px and precision 0.5 the gap
            // goes 24, 12, 6, 3, 1.5, 0.75, 0.375 and the loop stops after six passes.
            while (high - low > precision) {
                float mid = (low + high) / 2;
                measurePaint.setTextSize(mid);
                if (measurePaint.measureText(text) > width) {
                    high = mid;
                } else {
                    low = mid;
                }
            }
            // Low is the largest size tried that fit, or the minimum if none fit, so text can
            // still overflow at minTextSize.
            size = low;
        }
        if (size != getTextSize()) {
            // Calling super skips the override below, so maxTextSize keeps the caller's size and
            // the call does not recurse into refit.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // An explicit size becomes the new maximum, and refit may then shrink it again.
        maxTextSize = getTextSize();
        refit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes do not affect the available width, so they skip refitting.
        if (w != oldw) {
            refit();
        }
    }
}
