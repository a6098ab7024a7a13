/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: a billing
 * stand-in. A checkout takes no payment: it answers through the registered checkout callback with
 * onPaymentFailure (status CANCELLED, the user left the UPI app unpaid). Only a test's own call of
 * answerPaidForTest makes it answer onPaymentVerify instead. */
package com.cashfree.pg.core.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public class CFCorePaymentGatewayService {
    private static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    /** Set only by a test; false means every checkout answers unpaid. */
    private static volatile boolean paidForTest;

    public volatile CFCheckoutResponseCallback checkoutCallback;

    public static CFCorePaymentGatewayService getInstance() {
        return INSTANCE;
    }

    /** Test hook: true makes the next checkouts answer paid (onPaymentVerify). */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void doPayment(Activity activity, CFUPIPayment payment) throws CFException {
        if (payment == null || payment.getSession() == null) {
            throw new CFException("payment session is missing");
        }
        final CFCheckoutResponseCallback callback = checkoutCallback;
        final String orderId = payment.getSession().getOrderId();
        final boolean paid = paidForTest;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onPaymentVerify(orderId);
            } else {
                callback.onPaymentFailure(new CFErrorResponse("CANCELLED", "payment_cancelled", "Payment was not completed"), orderId);
            }
        });
    }
}
