package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.os.Bundle;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.callback.deposit.IDepositIndian;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.util.CustomDialog.InstallAppNDialog;
import com.brilaria.rubik.util.UPIIntentUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;

/**
 * Channel screen for the countries that pay through UPI apps or a payment SDK (India, Pakistan).
 * A created order with open type OPEN_SDK goes to the SDK through DepositTrade, or to the UPI app
 * picker for "cashfree_sdk"; every other open type is routed by handlePaymentResult. Each SDK
 * answer ends in a status check of the last order, so the page shown comes from the server.
 */
public abstract class DepositUPIActivity extends AllBaseDepositActivity implements IDepositIndian {
    public DepositTrade depositTrade;
    public InstallAppNDialog installAppDialog;
    public UPIIntentUtils upiIntentUtils;
    public ArrayList<UPIPriorityAppBean> upiAppList = new ArrayList<>();
    public boolean isUpiLoading, isResumeTask, needsRefresh, needsInstallCheck;
    public String lastOrderKey = "", upiOpenInfo = "", orderId = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        depositTrade = new DepositTrade(this, this);
    }

    /**
     * The installed UPI apps, cached by upiIntentUtils. A null callback only fills upiAppList.
     */
    public final void loadUpiApps(final UPIIntentUtils.OnUpiAppCallBack callBack) {
        if (upiIntentUtils == null) {
            upiIntentUtils = new UPIIntentUtils();
        }
        isUpiLoading = true;
        upiIntentUtils.loadUpiAppsForDeposit(this, appList -> {
            isUpiLoading = false;
            upiAppList.clear();
            upiAppList.addAll(appList);
            if (callBack != null) {
                callBack.onAppsLoaded(appList);
            }
        });
    }

    public final void openPayment(String openType, String payChannel, PTMTradeInfoModel tradeInfo) {
        lastOrderKey = tradeInfo.orderId;
        if (!"OPEN_SDK".equals(openType)) {
            handlePaymentResult(openType, payChannel, tradeInfo);
        } else if ("cashfree_sdk".equals(payChannel) && selectedChannel != null) {
            showUpiAppDialog(selectedChannel.getChannelCode(), payChannel, tradeInfo.orderId, selectedChannel.getShowName());
        } else {
            EventMG.logEvent("call_ptm", "deposit", "request", "channel:" + payChannel, null);
            depositTrade.startPayment(openType, payChannel, tradeInfo, false);
        }
    }

    /**
     * Shows the UPI apps for the current order. Screens without a picker keep this empty.
     */
    public void showUpiAppDialog(String channelCode, String payChannel, String upiId, String showName) {
    }

    public final void onSdkBack(String info) {
        EventMG.logEvent("web_sdk_back", "deposit", "response", webSdkInfo + "," + info, null);
        checkOrderStatus(null, false);
    }

    @Override
    public final void onOpenUrl(String url, String callbackUrl, String orderId, String channel) {
        dismissLoading();
    }

    @Override
    public final void onOpenSelfPage(PTMTradeInfoModel tradeInfo) {
        startPaymentActivity(tradeInfo);
    }

    @Override
    public final void onPaySuccess() {
        onSdkBack("success");
    }

    @Override
    public final void onPayFailure() {
        onSdkBack("failure");
    }

    @Override
    public final void onPayCancel() {
        onSdkBack("cancel");
    }

    @Override
    public final void onPayPageOpened() {
        EventMG.logEvent("sdkpay_page", "deposit", "response", webSdkInfo, null);
    }

    @Override
    public final void onNetworkUnavailable() {
        onSdkBack("networkNotAvailable");
    }

    @Override
    public final void onPayError(String message) {
        onSdkBack("error:" + message);
    }

    @Override
    public final void onPayPending() {
        onSdkBack("pending");
    }

    @Override
    public final void onPayResult(String message) {
        onSdkBack("result:" + message);
    }

    @Override
    public final void onPaymentVerify(String msg) {
        checkOrderStatus(msg, false);
    }

    @Override
    public final void onDepositSuccess(String msg) {
        EventMG.logEvent(msg, "deposit", "request", null, null);
    }

    @Override
    public final void onDepositCancel(String msg) {
        onSdkBack(msg);
    }

    @Override
    public final void onDepositError(String code, String msg) {
        // DepositTrade passes the error message first and the order id second.
        EventMG.logEvent("web_sdk_back", "deposit", "response", webSdkInfo + ",fail:" + code, null);
        checkOrderStatus(msg, false);
    }
}
