/*
 * Places the deposit success page's bonus marker once its amount label has been measured. On the
 * first pre-draw pass that finds marginApplied false, half of the label's measured width goes into
 * the shared array and becomes the marker's left margin. For example, a label 240 px wide gives a
 * margin of 120. The flag is then raised, so later passes skip this step.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class SuccessPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DepositSuccessActivity activity;
    public final int[] margin;

    public SuccessPreDrawListener(DepositSuccessActivity depositSuccessActivity, int[] iArr) {
        this.activity = depositSuccessActivity;
        this.margin = iArr;
    }

    @Override
    public final boolean onPreDraw() {
        DepositSuccessActivity depositSuccessActivity = this.activity;
        if (!depositSuccessActivity.marginApplied) {
            int width = depositSuccessActivity.binding.tvAmountLabel.getMeasuredWidth() / 2;
            int[] iArr = this.margin;
            iArr[0]= width;
            depositSuccessActivity.marginApplied = true;
            View view = depositSuccessActivity.binding.viewBonusMarker;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = iArr[0];
            view.setLayoutParams(layoutParams);
        }
        // Returning true lets every drawing pass go ahead.
        return true;
    }
}
