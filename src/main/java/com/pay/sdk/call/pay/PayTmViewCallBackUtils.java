/*
 * Holds one lazily created shared object whose viewCallBack field receives Paytm payment events;
 * PayTM's senders check it for null first.
 */
package com.pay.sdk.call.pay;

import com.pay.sdk.callback.paytm.PayTmCallback;

public class PayTmViewCallBackUtils {
    /**
     * While null, payment events are silently dropped.
     */
    public PayTmCallback viewCallBack;
    public static PayTmViewCallBackUtils instance;


    public PayTmViewCallBackUtils() {
    }

    public static PayTmViewCallBackUtils getInstance() {
        if (instance == null) {
            synchronized (PayTmViewCallBackUtils.class) { // 如果多个线程同时访问这里，用synchronized锁
                if (instance == null) {
                    instance = new PayTmViewCallBackUtils();
                }
            }
        }
        return instance;
    }
}
