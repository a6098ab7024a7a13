/* Stand-in for the Paytm app-invoke SDK, which no registry here serves: the SDK's own event log,
 * written to logcat. */
package com.paytm.pgsdk;

import android.util.Log;

public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public String getEventLabelString(PaytmOrder order) {
        return order == null ? "" : "mid=" + order.getRequestParamMap().get("MID") + ",orderId=" + order.getRequestParamMap().get("ORDER_ID");
    }

    public void logEvent(String event, String category, String label) {
        Log.d("PaytmSDK", event + "|" + category + "|" + label);
    }

    public void logEvent(String event, String category, String key, String value) {
        Log.d("PaytmSDK", event + "|" + category + "|" + key + "=" + value);
    }

    public void logErrorEvent(String category, String message) {
        Log.w("PaytmSDK", category + "|" + message);
    }
}
