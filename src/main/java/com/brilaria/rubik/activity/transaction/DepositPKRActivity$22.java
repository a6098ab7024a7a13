/*
 * Click handler for the go-to-trade view. A click inside the fast double click window is only
 * tracked; otherwise it checks the order status and then tracks the click.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class DepositPKRActivity$22 implements View.OnClickListener {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$22(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 防止快速重复点击
        if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        int defaultFlag = DepositPKRActivity.defaultFlag;
        this.activity.checkOrderStatus(null, false, true);
        // Tracking runs on both paths, so every click is reported.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
