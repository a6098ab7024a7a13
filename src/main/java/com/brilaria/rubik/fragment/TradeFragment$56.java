/*
 * Click handler for a deposit alert button that asks the fragment to refill the demo balance,
 * cancels the dialog and then reports the click to analytics.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;

class TradeFragment$56 implements View.OnClickListener {
    public final WidgetDialogDepositAlert dialog;
    public final TradeFragment fragment;

    public TradeFragment$56(TradeFragment fragment, WidgetDialogDepositAlert dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        fragment.refillDemoBalance();
        dialog.cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
