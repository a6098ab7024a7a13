/*
 * Click handler keyed on the view_Repaysubmit id that hides the problem view through
 * setProblemViewVisible(false, false); the click is tracked for analytics either way.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class DepositEgyptActivity$18 implements View.OnClickListener {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$18(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // A fast double click skips the hide call but is still tracked.
        if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
        else {
            final int default_INDEX = DepositEgyptActivity.DEFAULT_INDEX;
            this.activity.setProblemViewVisible(false, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
}
