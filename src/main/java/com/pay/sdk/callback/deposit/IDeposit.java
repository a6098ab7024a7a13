package com.pay.sdk.callback.deposit;

import com.pay.sdk.bean.PTMTradeInfoModel;

/**
 * What DepositTrade reports back to the deposit screen.
 */
public interface IDeposit {

    /**
     * The order is paid on a web page: its address, the callback address, the order and the
     * channel.
     */
    void onOpenUrl(String url, String callbackUrl, String orderId, String channel);

    /**
     * The order is paid on one of the app's own pages.
     */
    void onOpenSelfPage(PTMTradeInfoModel tradeInfo);

    void onPaySuccess();

    void onPayFailure();

    void onPayCancel();

    void onPayPageOpened();

    void onNetworkUnavailable();

    void onPayError(String message);

    void onPayPending();

    /**
     * The payment SDK's answer message.
     */
    void onPayResult(String message);
}
