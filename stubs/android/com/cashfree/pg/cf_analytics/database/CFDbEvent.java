/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: a stored user
 * event of a payment (_id). */
package com.cashfree.pg.cf_analytics.database;

public class CFDbEvent {
    public final String id;
    public final String name;
    public final String networkType;
    public final String freeRam;
    public final String extraParams;
    public final long timestamp;

    public CFDbEvent(long timestamp, String id, String name, String networkType, String freeRam, String extraParams) {
        this.timestamp = timestamp;
        this.id = id;
        this.name = name;
        this.networkType = networkType;
        this.freeRam = freeRam;
        this.extraParams = extraParams;
    }
}
