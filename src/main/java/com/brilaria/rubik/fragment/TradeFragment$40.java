/*
 * Landscape confirm click that places the order the same way as TradeFragment$35. It also logs a
 * confirm event and hides bottomDividerView instead of closing the popup.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.widget.tools.ButtonClickTools;

class TradeFragment$40 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$40(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onClick(View view) {
        // Shares the R.id.view_account_state guard id with TradeFragment$35; a rejected click is
        // only tracked.
        if (ButtonClickTools.isFastDoubleClick(R.id.view_account_state)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        AppHelper.logEvent("confirm", "land_confirm_view", "click", null, null);
        if (this.fragment.isShowingDialog) {
            this.fragment.showOrderIntercept();
        } else {
            this.fragment.placeOrder(System.currentTimeMillis());
        }
        // The divider is hidden whichever order path was taken, which also stops the
        // TradeFragment$41 loop because that loop reposts only while the divider is visible.
        this.fragment.bottomDividerView.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
