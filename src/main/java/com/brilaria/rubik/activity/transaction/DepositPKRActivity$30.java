/*
 * Closes the deposit notice overlay when its OK button is tapped, and records the tap with the
 * analytics helper and the ThinkingData view-click tracker.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class DepositPKRActivity$30 implements View.OnClickListener {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$30(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The channel-list callback attaches this listener only after hintBinding is non-null.
        this.activity.hintBinding.layoutRoot.setVisibility(View.GONE);
        EventMG.getInstance().trackEvent("ok", "notice", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
