/*
 * Click listener that only reports the clicked view to ThinkingData's auto-track helper, using an
 * empty label.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class DepositActivity$6 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public DepositActivity$6() {}
}
