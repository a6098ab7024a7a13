/*
 * Click listener for the payment submit button. A fast repeated tap is ignored; any other tap asks
 * the activity to open the home tab. Analytics records every tap, including ignored ones.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class PaymentSubmitClickListener implements View.OnClickListener {

    private final DepositBrazilActivity activity;

    public PaymentSubmitClickListener(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 防抖
        if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      return;
        }
        activity.openHomeTab();

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
