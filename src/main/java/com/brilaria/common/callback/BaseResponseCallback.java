package com.brilaria.common.callback;

import org.json.JSONObject;

/**
 * A result callback that takes the whole response as JSON; failures and other results give null.
 */
public interface BaseResponseCallback extends CommonDataResultCallback {
    void getData(JSONObject jsonObject);

    @Override
    default void onDataResultSuccess(Object data) {
        getData(data instanceof JSONObject ? (JSONObject) data : null);
    }

    @Override
    default void onDataResultFailure(Object data) {
        getData(null);
    }
}
