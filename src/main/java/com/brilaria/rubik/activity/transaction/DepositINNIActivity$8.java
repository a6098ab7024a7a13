/*
 * Click handler for the notice banner's OK button: it hides the banner root, sends a notice click
 * event, then passes the click to ThinkingData auto-tracking. It relies on the activity's
 * hintBinding being set before the listener is attached.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class DepositINNIActivity$8 implements View.OnClickListener {
    public final DepositINNIActivity activity;

    public DepositINNIActivity$8(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hintBinding.layoutRoot.setVisibility(View.GONE);

        EventMG.sendEvent("ok", "notice", "click", null, null);

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
