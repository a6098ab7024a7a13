package com.pay.sdk.callback.paytm;

/**
 * What the Paytm flow (PayTM) reports, through PayTmViewCallBackUtils' viewCallBack.
 */
public interface PayTmCallback {

    void onPaySuccess();

    void onPayFailure();

    void onPayCancel();

    void onPayPageOpened();

    void onNetworkUnavailable();

    void onPayError(String message);

    void onPayPending();

    /**
     * The Paytm answer's RESPMSG, or "" when it has none.
     */
    void onPayResult(String message);
}
