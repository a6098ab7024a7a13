/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: an exception
 * the SDK logged for a payment (_id). */
package com.cashfree.pg.cf_analytics.crash;

public class CFLoggedException {
    public final String id;
    public final String values;
    public final String level;
    public final String culprit;
    public final long timestamp;

    public CFLoggedException(String id, String values, String level, String culprit, long timestamp) {
        this.id = id;
        this.values = values;
        this.level = level;
        this.culprit = culprit;
        this.timestamp = timestamp;
    }
}
