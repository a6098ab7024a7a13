/*
 * Click handler for the repay submit view. Outside the double click window, it calls
 * showProblemView with both flags false.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class DepositPKRActivity$23 implements View.OnClickListener {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$23(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 防止快速重复点击
        if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            // The early return still reports the click, so analytics also counts ignored taps.
            return;
        }
        int defaultFlag = DepositPKRActivity.defaultFlag;
        this.activity.showProblemView(false, false);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
