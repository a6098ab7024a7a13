package com.brilaria.rubik.fragment;

import android.animation.ValueAnimator;

class TradeFragment$100 implements ValueAnimator.AnimatorUpdateListener {
    public final TradeFragment this$0;
    public final String val$amount;

    public TradeFragment$100(TradeFragment tradeFragment, String str) {
        this.this$0 = tradeFragment;
        this.val$amount = str;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Frames are ignored once the runnable or the handler has been cleared.
        if (this.this$0.numberRunnable == null || this.this$0.mainHandler2 == null) {
            return;
        }
        this.this$0.numberRunnable.amount = valueAnimator.getAnimatedValue().toString();
        this.this$0.mainHandler2.post(this.this$0.numberRunnable);
        // On the last frame, pending posts are dropped and the exact target amount is shown
        // instead of the animated value's string form.
        if (valueAnimator.getAnimatedFraction() >= 1.0f) {
            this.this$0.mainHandler2.removeCallbacks(this.this$0.numberRunnable);
            this.this$0.numberRunnable.amount = this.val$amount;
            this.this$0.mainHandler2.post(this.this$0.numberRunnable);
        }
    }
}
