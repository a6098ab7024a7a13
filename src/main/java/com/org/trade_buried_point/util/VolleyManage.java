/*
 * Sends a JSON object to the configured upload URL through a shared Volley queue and waits for the
 * JSON reply. The queue and retry policy are built once in the private constructor, using
 * TradeBuriedPointMain's context.
 */
package com.org.trade_buried_point.util;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.org.trade_buried_point.TradeBuriedPointMain;

import org.json.JSONObject;

/*
* 使用volley上传交易埋点信息
* */
public class VolleyManage {
    private RequestQueue requestQueue;
    private DefaultRetryPolicy defaultRetryPolicy;
    private StringBuilder stringBuilderLog;

    private VolleyManage() {
        init();
    }

    public static VolleyManage getInstance() {
        return VolleyManageHolder.getInstance4();
    }

    public static class VolleyManageHolder {
        private static final VolleyManage instance = new VolleyManage();

        private VolleyManageHolder() {
        }

        public static VolleyManage getInstance4() {
            return instance;
        }

    }

    private void init() {
        if(requestQueue == null) {
            requestQueue = Volley.newRequestQueue(TradeBuriedPointMain.getInstance().getContext());
        }

        if(defaultRetryPolicy == null) {
            // This gives a 30-second timeout, no retries and a backoff multiplier of 1, so a
            // request with no answer in 30 s fails on its first attempt.
            defaultRetryPolicy = new DefaultRetryPolicy(30000, 0, 1f);
        }

        if(stringBuilderLog == null) {
            stringBuilderLog = new StringBuilder();
        }
    }


    /**
     * Blocks the calling thread on future.get until Volley delivers a response or an error, so it
     * belongs on a background thread. It returns the reply, or null on any error, timeout or
     * interrupt.
     */
    public JSONObject executeUpload(JSONObject jsonObject, int method) {
        String url = TradeBuriedPointMain.getInstance().getUploadReqUrl();

        JSONObject reqJo = null;
        try{
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method, url, jsonObject, future, future);

            // Caching is off, so each upload reaches the server.
            jsonObjectRequest.setShouldCache(false);
            jsonObjectRequest.setRetryPolicy(defaultRetryPolicy);
            requestQueue.add(jsonObjectRequest);
            reqJo = future.get();
        }catch (Exception e) {

            TradeBuriedPointMain.getInstance();
            e.getMessage();
            e.printStackTrace();
        }

        return reqJo;
    }


}
