/*
 * Shows its text followed by a cycling run of dots while attached to a window, and restores the
 * plain text when detached.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedTextView extends AppCompatTextView {
    private    ValueAnimator animator;
    public AnimatedTextView(Context context) {
        super(context);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private String originalText = "";

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Captured before any dots are added; every frame rebuilds the text from it, so dots never
        // pile up.
        originalText = getText().toString(); // 保存原始文本

        // Skips building a second animator while one is still running.
        if (animator == null || !animator.isRunning()) {
            // Linear 0 to 4 over 3 seconds, so the integer dot count steps up about every 0.75 s
            // and restarts each cycle.
            animator = ValueAnimator.ofInt(0, 4).setDuration(3000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);

            animator.addUpdateListener(animation -> {
                int dots = (int) animation.getAnimatedValue();
                StringBuilder dotText = new StringBuilder();
                for (int i = 0; i < dots; i++) {
                    dotText.append(".");
                }
                setText(originalText + dotText.toString());
            });

            animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            // Restores the text without dots so the next attach captures it cleanly.
            setText(originalText);
            animator = null;
        }
    }
}
