/*
 * Dismiss handler for the notice hint overlay: it hides the overlay's root layout, sends an
 * ok-notice click event through EventMG, then reports the click to ThinkingData.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class DepositActivity$8 implements View.OnClickListener {
    public final DepositActivity activity;

    public DepositActivity$8(DepositActivity depositActivity) {
        this.activity = depositActivity;
    }

    @Override
    public final void onClick(View view) {
        // GONE rather than INVISIBLE, so the hidden overlay no longer takes layout space.
        this.activity.hintBinding.layoutRoot.setVisibility(View.GONE);
        EventMG.getInstance().getClass();
        EventMG.sendEvent("ok", "notice", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
