/*
 * Handles the deposit entry in the account popup. After the fast-tap guard, it closes
 * secondCommonPopupWindow, opens the deposit flow through goToDeposit and then runs checkKycStatus
 * tagged "go deposit". Both the dropped-tap path and the normal path report the click to the
 * analytics helper.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.widget.tools.ButtonClickTools;

    class TradeFragment$22 implements View.OnClickListener {
        public final TradeFragment fragment;

        public TradeFragment$22(TradeFragment fragment) {
            this.fragment = fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_to_deposit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
            this.fragment.goToDeposit();
            this.fragment.checkKycStatus("go deposit");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
