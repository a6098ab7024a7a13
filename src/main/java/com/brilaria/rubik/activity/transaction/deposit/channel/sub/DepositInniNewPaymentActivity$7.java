/*
 * Delayed step that ends the saving state for the MediaStore and all-files saves, which
 * showSavingProgress starts from onClick and the permission callback.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fires 4 s after showSavingProgress. It stops the progress animator, hides the saving state and
 * shows the hint chosen by downloadSucceeded.
 */
class DepositInniNewPaymentActivity$7 implements Runnable {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$7(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // When the screen is closing, no views are touched.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // The animator is null when the progress view never started one.
            ValueAnimator animator = this.activity.binding.savingProgressView.animator;
            if (animator != null) animator.cancel();
            this.activity.binding.savingLayout.setVisibility(View.GONE);
            // The flag is read only at this moment, so a save result reported after the 4 s mark
            // does not change the hint.
            if (this.activity.downloadSucceeded) {
                DepositInniNewPaymentActivity.showSaveSuccessHint(this.activity);
            } else {
                DepositInniNewPaymentActivity.showSaveFailedHint(this.activity);
            }
        }

    }
}
