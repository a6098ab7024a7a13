/*
 * Ends the saving overlay: it stops the progress animation, hides the overlay and shows the
 * success or failure hint.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.animation.ValueAnimator;
import android.view.View;

class DepositInniNewPaymentActivity$11 implements Runnable {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$11(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            ValueAnimator animator = this.activity.binding.savingProgressView.animator;
            // The animator is null until the progress view has started animating.
            if (animator != null) animator.cancel();
            this.activity.binding.savingLayout.setVisibility(View.GONE);
            // The hint depends on the flag that the save listeners last wrote, not on the outcome
            // of any one save.
            if (this.activity.downloadSucceeded) {
                DepositInniNewPaymentActivity.showSaveSuccessHint(this.activity);
            } else {
                DepositInniNewPaymentActivity.showSaveFailedHint(this.activity);
            }
        }

    }
}
