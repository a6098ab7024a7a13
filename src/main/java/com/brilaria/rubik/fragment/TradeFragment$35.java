/*
 * Order-confirm click for the common popup: after a double-click guard, it closes
 * commonPopupWindow and either shows the order intercept or places the order.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

class TradeFragment$35 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$35(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onClick(View view) {
        // TradeFragment$40 uses the same id R.id.view_account_state for its guard. A rejected
        // click is still tracked, but it neither closes the popup nor places an order.
        if (ButtonClickTools.isFastDoubleClick(R.id.view_account_state)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        TradeFragmentController.dismissPopup(this.fragment.commonPopupWindow);
        // When isShowingDialog is set, the order intercept is shown instead; otherwise placeOrder
        // receives the current time in milliseconds.
        if (this.fragment.isShowingDialog) {
            this.fragment.showOrderIntercept();
        } else {
            this.fragment.placeOrder(System.currentTimeMillis());
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
