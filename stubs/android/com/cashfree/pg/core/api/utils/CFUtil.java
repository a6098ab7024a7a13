/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: builds error
 * responses from the JSON of a failed request. */
package com.cashfree.pg.core.api.utils;

import org.json.JSONObject;

public class CFUtil {
    public static JSONObject getNoInternetJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", "FAILED");
            json.put("code", "no_internet");
            json.put("message", "No internet connection");
        } catch (Exception ignored) {
        }
        return json;
    }

    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("status", "FAILED"), error.optString("code"), error.optString("message"));
    }
}
