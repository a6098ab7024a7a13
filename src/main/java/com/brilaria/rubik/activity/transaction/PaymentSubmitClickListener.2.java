package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * Opens the home tab, ignoring quick repeated taps.
 */
class PaymentSubmitClickListener implements View.OnClickListener {
    private final DepositINNIActivity activity;

    PaymentSubmitClickListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tap guard is keyed by view id. A skipped tap is still tracked.
        if (!ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {
            activity.openHomeTab();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
