/*
 * Shows a fixed progress image that rotates only while the view is attached and visible. Each
 * visibility change and attach runs the check, which starts or clears the rotation, and detaching
 * always clears it.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.brilaria.widget.R;

/**
 * The loading spinner: the ios_progress image turning with loading_anim while it is shown.
 */
public class WidgetProgressView extends AppCompatImageView {

    /**
     * Loaded on first use and reused by later starts.
     */
    private Animation rotation;

    public WidgetProgressView(Context context) {
        this(context, null);
    }

    public WidgetProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.mipmap.ios_progress);
    }

    private void updateAnimation() {
        // Both conditions are needed: a visible view that is not yet attached, or an attached view
        // that is hidden, gets no animation.
        if (isAttachedToWindow() && getVisibility() == View.VISIBLE) {
            if (rotation == null) {
                rotation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim);
                // A linear interpolator gives the spin a constant speed instead of easing at each
                // turn.
                rotation.setInterpolator(new LinearInterpolator());
            }
            startAnimation(rotation);
        } else {
            clearAnimation();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The new visibility is applied first, so updateAnimation sees it.
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animation is cleared before detaching, so a removed view keeps no running animation.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
