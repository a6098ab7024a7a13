/*
 * Declares a class holding only an empty nested NetSubHttp interface.
 */
package com.pay.sdk.constant;

public class NetTradeConstant {
    public interface NetSubHttp {
    }
}
