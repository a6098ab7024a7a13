/*
 * Handles a tap on the real-account choice in the account popup. After the fast-tap guard, it acts
 * only for a logged-in user whose stored account type is not already 1; that user only sees the
 * popup close. Otherwise it switches the fragment to real mode: it pauses the chart, sets isPaused
 * and maxCandleCount, swaps the row highlights and shows the total amount. It then stores type 1,
 * posts an event and runs the KYC check. Every exit path reports the click to the analytics
 * helper.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import org.greenrobot.eventbus.EventBus;

    class TradeFragment$20 implements View.OnClickListener {
        public final TradeFragment fragment;
        public final LinearLayout demoLayout;
        public final LinearLayout realLayout;
        public final ImageView demoCheckIcon;
        public final ImageView realCheckIcon;
        public final TextView totalAmountText;

        public TradeFragment$20(TradeFragment fragment, LinearLayout demoLayout, LinearLayout realLayout, ImageView demoCheckIcon, ImageView realCheckIcon, TextView totalAmountText) {
            this.fragment = fragment;
            this.demoLayout = demoLayout;
            this.realLayout = realLayout;
            this.demoCheckIcon = demoCheckIcon;
            this.realCheckIcon = realCheckIcon;
            this.totalAmountText = totalAmountText;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            StringBuilder sb;
            if (ButtonClickTools.isFastDoubleClick(R.id.view_select_account)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            if (UserInfoManager.getInstance().isLogin()) {
                // The default here is 0, so a user with no stored type counts as not yet on the
                // real account and goes through the switch.
                if (SharePTools.getInt("switch_account_type", 0) == 1) {
                    TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // The chart is paused only when maxCandleCount holds another value; if it is
                // already 1, pauseChart is skipped but the flags below are still set.
                if (this.fragment.maxCandleCount != 1) {
                    this.fragment.pauseChart();
                }
                // isPaused true marks real mode. The balance callback in TradeFragment$28 reads it
                // to pick the real label, the real analytics event and the total amount.
                this.fragment.isPaused = true;
                this.fragment.maxCandleCount = 1;
                TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
                this.fragment.setArrowDrawable(this.fragment.tradeBinding.autofitText, 0);
                this.demoLayout.setBackgroundResource(R.drawable.bottom_ound_corner_defu);
                this.realLayout.setBackgroundResource(R.color.colorButton);
                this.demoCheckIcon.setImageResource(R.mipmap.icon_select_default);
                this.realCheckIcon.setImageResource(R.mipmap.icon_select);
                this.fragment.showRealAccountLabel();
                this.fragment.updateAccountStateBackground();
                // A missing bean or an empty total shows "0.00". A total of zero or below
                // is shown as it is too. A non-numeric total makes parseDouble throw.
                if (this.fragment.balanceBean == null) {
                    this.fragment.applyTradeState("0.00", false);
                } else if (this.fragment.balanceBean.getTotalAmount() == null || "".equals(this.fragment.balanceBean.getTotalAmount())) {
                    this.fragment.applyTradeState("0.00", false);
                } else if (Double.parseDouble(this.fragment.balanceBean.getTotalAmount()) > 0.0d) {
                    this.fragment.applyTradeState(this.fragment.balanceBean.getTotalAmount(), false);
                } else {
                    this.fragment.applyTradeState(this.fragment.balanceBean.getTotalAmount(), false);
                }
                // Only a null total falls back here, while an empty total still reaches
                // decimalFormat; a total of "1234.5" becomes the currency followed by
                // decimalFormat("1234.5").
                if (this.fragment.balanceBean == null || this.fragment.balanceBean.getTotalAmount() == null) {
                    sb = new StringBuilder();
                    sb.append(WidgetManage.getInstance().getCurrency());
                    sb.append("0.00");
                } else {
                    sb = new StringBuilder();
                    sb.append(WidgetManage.getInstance().getCurrency());
                    sb.append((Object) FormatStringTools.decimalFormat(this.fragment.balanceBean.getTotalAmount()));
                }
                this.totalAmountText.setText(sb.toString());
                // The type is stored before the event is posted and sendUserChange runs, so the
                // preference already holds 1 when they go out.
                SharePTools.putInt(1, "switch_account_type");
                EventBus.getDefault().post(new EventControllerMessage<>(10001));
                this.fragment.sendUserChange();
                TradeFragment.showAccountTypeToast(this.fragment, true);
                // isProductSwitching is set before checkKycStatus, which gets the tag "checkReal";
                // the demo handler passes "checkDemo" instead.
                this.fragment.isProductSwitching = true;
                this.fragment.checkKycStatus("checkReal");
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
