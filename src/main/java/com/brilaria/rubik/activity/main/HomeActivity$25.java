/*
 * Callback for the request that uploads the advertising id and app id. Only after the server
 * confirms are both ids saved to shared preferences, and each outcome is logged as an updateId
 * event.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$25 implements CommonDataResultCallback {

    public final String adId;
    public final String appId;

    public HomeActivity$25(String s, String s1) {
        adId = s;
        appId = s1;
    }

    @Override
    public void onDataResultFailure(Object obj) {
        EventMG.getInstance().getClass();
        // The failure object is appended as text, so a null failure shows as "error:null".
        EventMG.sendEvent("updateId", "main", "response", (new StringBuilder("error:")).append(obj).toString(), null);
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        // The ids are saved only on success, so a failed upload leaves the previously stored
        // values in place.
        SharePTools.put(adId, "user_device_ad_id");
        SharePTools.put(appId, "APP_A_ID");
        EventMG.getInstance().getClass();
        EventMG.sendEvent("updateId", "main", "response", "success", null);
    }
}
