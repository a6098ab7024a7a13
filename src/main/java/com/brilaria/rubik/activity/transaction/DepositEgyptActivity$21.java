/*
 * Click handler for the notice hint's OK button. It hides the hint layout's root, logs an ok click
 * on notice through the EventMG instance, and records the click for analytics.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptActivity$21 implements View.OnClickListener {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$21(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.hintBinding.layoutRoot.setVisibility(View.GONE);
        EventMG.getInstance().logEvent("ok", "notice", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
