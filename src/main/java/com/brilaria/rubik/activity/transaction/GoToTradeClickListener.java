/*
 * Click listener for the go-to-trade button. A fast repeated tap is ignored; any other tap makes
 * the activity check the order status. Every tap, ignored or not, is reported to analytics.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class GoToTradeClickListener implements View.OnClickListener {

    private final DepositBrazilActivity activity;

    public GoToTradeClickListener(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 防抖
        if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      return;
        }
        // 去交易
        activity.checkOrderStatus();

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
