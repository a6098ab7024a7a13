/*
 * Handles a tap on the demo-account choice. A logged-in user already stored as type 0 only sees
 * the popup close. Any other logged-in user has type 0 stored, the amount limits checked against
 * the textI input, and an event posted. A logged-out user gets through only when the stored type
 * is not 1, and nothing is stored for them. The switch then resets chart state, shows the demo
 * label and the simulation balance, and runs the KYC check.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;

import org.greenrobot.eventbus.EventBus;

    class TradeFragment$21 implements View.OnClickListener {
        public final TradeFragment fragment;

        public TradeFragment$21(TradeFragment fragment) {
            this.fragment = fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_select_demo)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            if (UserInfoManager.getInstance().isLogin()) {
                // The default here is 1, so with no stored type a logged-in user goes through the
                // switch, while a logged-out user stops at the check below.
                if (SharePTools.getInt("switch_account_type", 1) == 0) {
                    TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                } else {
                    SharePTools.putInt(0, "switch_account_type");
                    TradeFragment tradeFragment = this.fragment;
                    tradeFragment.checkAmountLimits(tradeFragment.tradeBinding.textI.getText().toString());
                    EventBus.getDefault().post(new EventControllerMessage<>(10001));
                }
            } else if (SharePTools.getInt("switch_account_type", 1) == 1) {
                TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            if (this.fragment.maxCandleCount != 0) {
                this.fragment.pauseChart();
            }
            // isPaused false and maxCandleCount 0 mark demo mode, the reverse of the values the
            // real-account handler sets.
            this.fragment.isPaused = false;
            this.fragment.maxCandleCount = 0;
            TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
            this.fragment.setArrowDrawable(this.fragment.tradeBinding.autofitText, 0);
            this.fragment.showDemoAccountLabel();
            this.fragment.updateAccountStateBackground();
            // A missing bean or simulation shows "0.00". The flag passed is true, where the
            // real-account handler passes false.
            this.fragment.applyTradeState(this.fragment.balanceBean == null || this.fragment.balanceBean.getSimulation() == null ? "0.00" : this.fragment.balanceBean.getSimulation(), true);
            this.fragment.sendUserChange();
            TradeFragment.showAccountTypeToast(this.fragment, false);
            this.fragment.isProductSwitching = true;
            this.fragment.checkKycStatus("checkDemo");
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
