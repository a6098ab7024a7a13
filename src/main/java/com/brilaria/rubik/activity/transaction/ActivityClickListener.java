/*
 * Handles clicks for two screens through one listener class, with the branch fixed by the
 * caseIndex given at construction. Cases 0 and 1 close the birthday date picker on
 * WithDrawPhpActivity, reached through the activity field of a WithDrawPhpActivity$23 owner. Any
 * other index retries the deposit page load on a DepositPhilippineActivity owner. Each branch ends
 * by passing the view to the auto-track helper.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 expect a WithDrawPhpActivity$23 owner, and any other
     * value expects a DepositPhilippineActivity.
     */
    public final int caseIndex;
    public final Object owner;

    public ActivityClickListener(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // The cast throws ClassCastException if the owner passed in does not match the
                // case index.
                WithDrawPhpActivity activity = ((WithDrawPhpActivity$23) owner).activity;
                activity.binding.withdrawInputInfo.rltDateContainer.setVisibility(View.GONE);
                // Only case 0 calls returnData on the picker before closing; case 1 closes the
                // container without it.
                activity.birthdayPicker.returnData();
                // Cleared together with hiding rltDateContainer so the expanded flag matches what
                // is on screen.
                activity.isBirthdayExpanded = false;
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return ;
            }
            case 1: {
                WithDrawPhpActivity activity = ((WithDrawPhpActivity$23) owner).activity;
                activity.binding.withdrawInputInfo.rltDateContainer.setVisibility(View.GONE);
                activity.isBirthdayExpanded = false;
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return ;
            }
            default: {
                DepositPhilippineActivity activity = (DepositPhilippineActivity) owner;
                // The reload runs only once channelPresenter exists; without it the click is still
                // tracked but nothing reloads.
                if (activity.channelPresenter != null) {
                    AppHelper.logEvent("retry", "deposit", "click", null, null);
                    activity.binding.layoutError.setVisibility(View.GONE);
                    // The loading view is shown over layoutContainer before the amount, channel
                    // and minimum-deposit requests start.
                    activity.showLoadingWithView(activity.binding.layoutContainer);
                    activity.loadAmounts();
                    activity.loadChannels();
                    // Each retry creates a new presenter, and the minimum deposit result goes to a
                    // DepositPhilippineActivity$5 callback bound to this activity.
                    new UIViewTopUpDataPresenter().getDepositMin(new DepositPhilippineActivity$5(activity));
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
