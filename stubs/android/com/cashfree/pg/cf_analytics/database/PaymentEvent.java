/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: a stored
 * payment event with its user events and exceptions. */
package com.cashfree.pg.cf_analytics.database;

import com.cashfree.pg.cf_analytics.crash.CFLoggedException;

import java.util.List;

public class PaymentEvent {
    public final String environment;
    /** The payment's _id, its order token. */
    public final String id;
    public final String sdkVersion;
    public final String releaseVersion;
    public final String source;
    public final String requestId;
    public final String contexts;
    public final long timestamp;
    public List<CFDbEvent> userEvents;
    public List<CFLoggedException> exceptions;

    public PaymentEvent(String id, String environment, String sdkVersion, String source, String requestId,
                        String releaseVersion, String contexts, long timestamp, List<CFDbEvent> userEvents) {
        this.id = id;
        this.environment = environment;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.releaseVersion = releaseVersion;
        this.contexts = contexts;
        this.timestamp = timestamp;
        this.userEvents = userEvents;
    }
}
