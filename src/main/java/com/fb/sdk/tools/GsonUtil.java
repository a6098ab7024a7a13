/*
 * Static JSON helpers over one shared Gson instance that turn failures and missing values into
 * null or empty-string results.
 */
package com.fb.sdk.tools;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonUtil {
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * Returns null for null or empty input, so callers must null-check; malformed JSON still
     * throws JsonSyntaxException.
     */
    public static Object fromJson(String json, Class something) {
        if (json != null && json.length() >= 1) {
            return gson.fromJson(json, something);
        } else {
            return null;
        }
    }

    /**
     * Returns an empty string for null input or when serialization throws.
     */
    public static String toJson(Object object) {
        if (object == null) return "";
        try {
            // Object to转JSON.
            return gson.toJson(object);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the raw JSON text of "parameter", or empty when it is missing, "{}" or unparsable;
     * {"parameter":"x"} gives "x" with its quotes.
     */
    public static String getParameter(String jsonString) {
        try {

            JsonObject jelement = gson.fromJson(jsonString, JsonObject.class);
            if (jelement == null) return "";

            JsonElement element = jelement.get("parameter")
                    ;
            if (element == null || element.toString().equals("{}")){
                return "";
            } else {
                return element.toString();
            }
        } catch (JsonSyntaxException e) {
            return "";
        }
    }

    /**
     * Uses getAsString, so {"k":5} gives 5 and string values lose their quotes; object values or
     * null input raise exceptions caught into an empty string.
     */
    public static String getJsonString(String json, String key) {
        try {

            JsonObject jelement = gson.fromJson(json, JsonObject.class);

            JsonElement element = jelement.get(key)
                    ;
            if (element == null || element.toString().equals("{}")){
                return "";
            } else {
                return element.getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
