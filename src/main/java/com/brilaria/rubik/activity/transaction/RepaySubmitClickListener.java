/*
 * Click listener for the repay submit button. Unless the tap is a fast repeat, it hides the
 * activity's problem view. The tap is reported to analytics either way.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class RepaySubmitClickListener implements View.OnClickListener {

    private final DepositBrazilActivity activity;

    public RepaySubmitClickListener(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 防抖
        if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      return;
        }

        activity.setProblemViewVisible(false);

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
