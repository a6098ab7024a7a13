/* Stand-in for the Cashfree PG SDK (api), which no registry here serves: the gateway
 * entry point; initialize creates the instance (getInstance throws until then) and
 * setCheckoutCallback hands the app's callback to the checkout. */
package com.cashfree.pg.api;

import android.content.Context;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;

public class CFPaymentGatewayService {
    private static CFPaymentGatewayService INSTANCE;

    public static synchronized void initialize(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CFPaymentGatewayService();
        }
    }

    public static synchronized CFPaymentGatewayService getInstance() throws CFException {
        if (INSTANCE == null) {
            throw new CFException("CFPaymentGatewayService is not initialized. Please call CFPaymentGatewayService.initialize(context) to initialize the SDK.");
        }
        return INSTANCE;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        CFCorePaymentGatewayService.getInstance().checkoutCallback = callback;
    }
}
