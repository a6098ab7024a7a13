/* Stand-in for the Paytm app-invoke SDK, which no registry here serves: a billing stand-in. The web
 * checkout takes no payment: it answers through the app's callback with
 * onBackPressedCancelTransaction (the user left the page unpaid). Only a test's own call of
 * answerPaidForTest makes the next checkouts answer onTransactionResponse with TXN_SUCCESS. */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private static PaytmPGService service;
    /** Set only by a test; null means every checkout answers unpaid. */
    private static volatile Bundle paidResponseForTest;

    public volatile PaytmOrder mOrder;
    private boolean isAssistEnabled;

    /** Test hook: the next checkouts answer paid with this response (null restores unpaid). */
    public static void answerPaidForTest(Bundle response) {
        paidResponseForTest = response;
    }

    public static synchronized PaytmPGService getShowPaymentService(PaytmOrder order) {
        if (service == null) {
            service = new PaytmPGService();
        }
        return service;
    }

    public synchronized void initialize(PaytmOrder order) {
        mOrder = order;
    }

    public void setAssistEnabled(boolean enabled) {
        isAssistEnabled = enabled;
    }

    public synchronized void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        final Bundle paid = paidResponseForTest;
        final PaytmOrder order = mOrder;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (paid == null) {
                callback.onBackPressedCancelTransaction();
                return;
            }
            Bundle response = new Bundle(paid);
            if (order != null && !response.containsKey("ORDERID")) {
                response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
            }
            if (!response.containsKey("STATUS")) {
                response.putString("STATUS", "TXN_SUCCESS");
            }
            callback.onTransactionResponse(response);
        });
    }
}
