/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: the upload of
 * one payment event. */
package com.cashfree.pg.cf_analytics.network.request;

import com.cashfree.pg.cf_analytics.event.CFPaymentEvent;

public class SDKLogRequest {
    public final CFPaymentEvent paymentEvent;

    public SDKLogRequest(CFPaymentEvent paymentEvent) {
        this.paymentEvent = paymentEvent;
    }
}
