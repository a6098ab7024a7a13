/*
 * Serializable holder for a payment result: pay type, extra values, status, message, order id,
 * token and a timestamp.
 */
package com.pay.sdk.bean;

import java.io.Serializable;
import java.util.Map;

public class PhpTradeInfoModel implements Serializable {
    public String payType;
    public Map extras;
    public String status;
    public String message;
    public String orderId;
    public String token;
    public long timestamp;
}
