/*
 * Animator listener that copies each animated value, as text, into the fragment's shared
 * numberRunnable and posts it on numberHandler. When the animation finishes, it posts the exact
 * amount string given at construction instead of the last animated value's toString.
 */
package com.brilaria.rubik.fragment;

import android.animation.ValueAnimator;

class TradeFragment$100 implements ValueAnimator.AnimatorUpdateListener {
    public final TradeFragment fragment;
    public final String amount;

    public TradeFragment$100(TradeFragment tradeFragment, String amount) {
        this.fragment = tradeFragment;
        this.amount = amount;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // If either object is null, every update is ignored, including the final one.
        if (this.fragment.numberRunnable == null || this.fragment.numberHandler == null) {
            return;
        }
        this.fragment.numberRunnable.amount = valueAnimator.getAnimatedValue().toString();
        this.fragment.numberHandler.post(this.fragment.numberRunnable);
        // The same runnable object is reused, and a queued post reads amount only when it runs.
        // Removing queued posts and posting once more after setting the final string makes the
        // final string the one displayed.
        if (valueAnimator.getAnimatedFraction() >= 1.0f) {
            this.fragment.numberHandler.removeCallbacks(this.fragment.numberRunnable);
            this.fragment.numberRunnable.amount = this.amount;
            this.fragment.numberHandler.post(this.fragment.numberRunnable);
        }
    }
}
