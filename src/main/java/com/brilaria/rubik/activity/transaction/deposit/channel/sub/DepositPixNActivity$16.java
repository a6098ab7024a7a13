/*
 * Click listener that hides the binding's layoutScroll view, skipping the hide when the binding is
 * null, then reports the click to ThinkingData's auto-track helper.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.databinding.ActivityDepositPixNLayoutBinding;

class DepositPixNActivity$16 implements View.OnClickListener {
    public final DepositPixNActivity activity;

    public DepositPixNActivity$16(DepositPixNActivity depositPixNActivity) {
        this.activity = depositPixNActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDepositPixNLayoutBinding activityDepositPixNLayoutBinding;
        activityDepositPixNLayoutBinding = this.activity.binding;
        if (activityDepositPixNLayoutBinding != null) {
            activityDepositPixNLayoutBinding.layoutScroll.setVisibility(View.GONE);
        }
        // The tracking call sits outside the null check, so the click is reported even when
        // nothing was hidden.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
