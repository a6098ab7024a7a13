/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: a user event as
 * it is uploaded. */
package com.cashfree.pg.cf_analytics.event;

import android.content.Context;

import java.util.Map;

public class CFAnalyticsEvent {
    public final String name;
    public final String orderToken;
    public String id;
    public long timestamp;
    public String freeRam;
    public String networkType;
    public Map<String, String> params;

    public CFAnalyticsEvent(String name, Map<String, String> params, String orderToken, Context context) {
        this.name = name;
        this.params = params;
        this.orderToken = orderToken;
    }
}
