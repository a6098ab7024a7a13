/*
 * Receives the outcome of the UPI app picker for a pending deposit. Cancelling re-checks the last
 * order's status and records cancel events. Picking an app does several things in turn: it stamps
 * the start time and chosen name on the activity, shows loading, writes the app id into the held
 * trade info and starts the payment with the held parameters. It then logs whether the choice was
 * automatic or manual.
 */
package com.brilaria.rubik.activity.transaction;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog;
import com.brilaria.rubik.util.event.EventMG;

// UPI 应用选择回调
class DepositPKRActivity$14 implements UpIInstallAppDialog.UpiAppItemClickCallBack {
    public final DepositPKRActivity activity;
    public final PTMTradeInfoModel tradeInfo;
    public final String tradeParam;
    public final String tradeExtra;
    public final boolean flag;

    public DepositPKRActivity$14(DepositPKRActivity activity, PTMTradeInfoModel tradeInfo, String tradeParam, String tradeExtra, boolean flag) {
        this.activity = activity;
        this.tradeInfo = tradeInfo;
        this.tradeParam = tradeParam;
        this.tradeExtra = tradeExtra;
        this.flag = flag;
    }

    @Override
    public final void onDialogCancel() {
        int defaultFlag = DepositPKRActivity.defaultFlag;
        this.activity.checkLastOrderStatus(true);
        EventMG.getInstance().getClass();
        EventMG.trackEvent("upi_app_cancel", "deposit", "click", null, null);
        EventMG c = EventMG.getInstance();
        // The cancel payload is the activity's orderLogInfo followed by ",cancel".
        EventMG.trackEvent("web_sdk_back", "deposit", "response", RubikHelpers.appendTwoAndGet(new StringBuilder(), this.activity.orderLogInfo, ",cancel", c), null);
    }

    @Override
    public final void onUpiAppClick(String appId, String displayName, boolean auto) {
        this.activity.upiOpenStartTime = System.currentTimeMillis();
        this.activity.upiOpenPayload = displayName;
        this.activity.showLoadingWithView(this.activity.binding.layoutContainer);
        // tradeInfo is the same object the creator passed in, so the chosen package is visible
        // through every reference to it.
        this.tradeInfo.upiAppPackage = appId;
        this.activity.depositTrade.startPayment(this.tradeParam, this.tradeExtra, this.tradeInfo, this.flag);
        // auto：仅有一个可用应用时自动选择
        if (auto) {
            EventMG c = EventMG.getInstance();
            EventMG.trackEvent("upi_app", "deposit", "click", AppHelper.join("auto:", displayName, c), null);
        } else {
            EventMG c2 = EventMG.getInstance();
            EventMG.trackEvent("upi_app", "deposit", "click", AppHelper.join("select:", displayName, c2), null);
        }
    }
}
