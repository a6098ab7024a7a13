/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: a payment event
 * as it is uploaded, with its user events and exceptions. */
package com.cashfree.pg.cf_analytics.event;

import com.cashfree.pg.cf_analytics.crash.CFLoggedException;

import java.util.List;

public class CFPaymentEvent {
    public final String environment;
    public final String orderToken;
    public final String releaseVersion;
    public final String sdkVersion;
    public final String source;
    public final String requestId;
    public final long timestamp;
    public final String contexts;
    public List<CFAnalyticsEvent> events;
    public List<CFLoggedException> exceptions;

    public CFPaymentEvent(String environment, String orderToken, String releaseVersion, String sdkVersion,
                          String source, String requestId, long timestamp, String contexts) {
        this.environment = environment;
        this.orderToken = orderToken;
        this.releaseVersion = releaseVersion;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.contexts = contexts;
    }
}
