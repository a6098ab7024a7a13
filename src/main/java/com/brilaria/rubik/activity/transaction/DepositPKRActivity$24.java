/*
 * Click handler for the payment submit view. Unless the click is a fast repeat, it opens the home
 * tab; the click is reported to analytics either way.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class DepositPKRActivity$24 implements View.OnClickListener {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$24(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 防止快速重复点击
        if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        // Opening the home tab is the only action; no order state is checked here.
        this.activity.openHomeTab();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
