/*
 * Singleton holding message identifiers and turning them into a JSON string. toJsonString returns
 * cachedJson whenever it is non-empty. Otherwise it builds an object from whichever of msgId,
 * direction and batchId are non-empty.
 */
package com.brilaria.rubik.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationInfoUtils {

    public String cachedJson; //当前缓存的值
    public String msgId; //消息ID
    public String direction;
    public String batchId;  //批次ID

    public static NotificationInfoUtils instance;

    public static NotificationInfoUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationInfoUtils.class) {
                if (instance == null) {
                    instance = new NotificationInfoUtils();
                }
            }
        }
        return instance;
    }

    public final String toJsonString() {
        // cachedJson is not written in this method, so a built result is not stored and each call
        // rebuilds it.
        if (!TextUtils.isEmpty(cachedJson)) {
            return cachedJson;
        }

        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(msgId)) {
                json.put("msgId", msgId);
            }
            if (!TextUtils.isEmpty(direction)) {
                json.put("direction", direction);
            }
            if (!TextUtils.isEmpty(batchId)) {
                json.put("batchId", batchId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If only msgId "7" is set, the result is {"msgId":"7"}. If all three are empty, the
        // result is "" instead of "{}".
        if (json.length() == 0) {
            return "";
        }
        return json.toString();
    }

}
