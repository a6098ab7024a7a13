package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * Checks the order status, ignoring quick repeated taps.
 */
class GoToTradeClickListener implements View.OnClickListener {
    private final DepositINNIActivity activity;

    GoToTradeClickListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tap guard is keyed by view id. A skipped tap is still tracked.
        if (!ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
            activity.checkOrderStatus();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
