/* Stand-in for the Paytm app-invoke SDK, which no registry here serves: the order handed to the
 * checkout, kept as the SDK's request parameter map. */
package com.paytm.pgsdk;

import java.util.HashMap;

public class PaytmOrder {
    private final HashMap<String, String> requestParamMap = new HashMap<>();

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        requestParamMap.put("ORDER_ID", orderId);
        requestParamMap.put("MID", mid);
        requestParamMap.put("TXN_TOKEN", txnToken);
        requestParamMap.put("TXN_AMOUNT", amount);
        requestParamMap.put("CALLBACK_URL", callbackUrl);
    }

    public HashMap<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
