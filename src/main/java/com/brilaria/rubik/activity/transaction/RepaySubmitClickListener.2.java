package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * Hides the problem view, ignoring quick repeated taps.
 */
class RepaySubmitClickListener implements View.OnClickListener {
    private final DepositINNIActivity activity;

    RepaySubmitClickListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tap guard is keyed by view id. A skipped tap is still tracked.
        if (!ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
            activity.setProblemViewVisible(false);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
