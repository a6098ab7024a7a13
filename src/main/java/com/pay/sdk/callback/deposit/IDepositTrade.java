package com.pay.sdk.callback.deposit;

import com.pay.sdk.bean.PTMTradeInfoModel;

/**
 * Starts the payment of a created deposit order.
 */
public interface IDepositTrade {

    /**
     * paymentMethod is the order's open type (OPEN_URL, OPEN_SELF_PAGE or OPEN_SDK); for OPEN_SDK,
     * sdk names the payment SDK.
     */
    void startPayment(String paymentMethod, String sdk, PTMTradeInfoModel tradeInfo, boolean useOldPaytm);
}
