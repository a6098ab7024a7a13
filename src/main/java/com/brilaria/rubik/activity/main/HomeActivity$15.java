/*
 * Result callback for the IP/country check started at startTime. It logs a "country_limit" event
 * with the returned flag, the country and the elapsed time "ipTime". The flag then decides the
 * next step: "1" shows the network error dialog, "2" stops, and any other value, null included,
 * starts the worker thread through HomeActivity.startWorkerThread. A failed request logs its error
 * text and still starts the worker thread. Nothing happens once the activity is destroyed or
 * finishing.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.IpRiskBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

import org.json.JSONException;
import org.json.JSONObject;

class HomeActivity$15 implements CommonDataResultCallback {
    public final HomeActivity activity;
    public final long startTime;

    public HomeActivity$15(HomeActivity homeActivity, long startTime) {
        this.activity = homeActivity;
        this.startTime = startTime;
    }

    @Override
    public final void onDataResultSuccess(Object o) {
	    HomeActivity homeActivity = this.activity;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            // The TmpCache flag is cleared on every success that reaches this point, before the
            // result type is checked. A result that is not an IpRiskBean therefore still clears it
            // but does nothing else.
            TmpCache.getInstance().balanceFlagC=false;
            long elapsed = System.currentTimeMillis() - startTime;
            if (o instanceof IpRiskBean) {
                IpRiskBean ipRiskBean = (IpRiskBean) o;
                String flag = ipRiskBean.getFlag();
                String country = ipRiskBean.getCountry();
                JSONObject json = new JSONObject();
                try {
                    // An empty or null flag or country is left out of the JSON, while ipTime is
                    // always put. For example, flag "0", country "BR" and 420 ms give the entries
                    // result, cty and ipTime; with that flag the worker thread starts.
                    if (!TextUtils.isEmpty(flag)) {
                        json.put("result", flag);
                    }
                    if (!TextUtils.isEmpty(country)) {
                        json.put("cty", country);
                    }
                    json.put("ipTime", elapsed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventMG.getInstance().getClass();
                EventMG.logEvent("country_limit", "main", "response", json.toString(), null);
                if ("1".equals(flag)) {
                    HomeActivity.showNetErrorDialog(homeActivity);
                    return;
                } else if ("2".equals(flag)) {
                    return;
                }
                HomeActivity.startWorkerThread(homeActivity);
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
	    HomeActivity homeActivity = this.activity;
        if (homeActivity.isDestroyed() || homeActivity.isFinishing()) {
            return;
        }
        JSONObject json = new JSONObject();
        long elapsed = System.currentTimeMillis() - startTime;
        // A failure value that is not a String is logged as the literal "error".
        String error = o instanceof String ? (String) o : "error";
        try {
            if (!TextUtils.isEmpty(error)) {
                json.put("error", error);
            }
            json.put("ipTime", elapsed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure the flow continues as unrestricted, and the error text with the elapsed time is logged.
        HomeActivity.startWorkerThread(homeActivity);
        EventMG.getInstance().getClass();
        EventMG.logEvent("country_limit", "main", "response", json.toString(), null);
    }
}
