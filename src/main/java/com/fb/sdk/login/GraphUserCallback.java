/*
 * Receives the Graph /me response, parses it with GetUserCallback.parseUser, and forwards the
 * profile to the controller's listener, found through the LoginUserResponse handler.
 */
package com.fb.sdk.login;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取得FB使用者資料後調用這個類別
 */
class GraphUserCallback implements GraphRequest.Callback {
    public final GetUserCallback userCallback;

    public GraphUserCallback(GetUserCallback callback) {
        userCallback = callback;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // A null JSON body or a JSONException leaves user null, so the method returns without
        // telling the listener anything.
        User user = null;
        try {
            JSONObject jsonObj = response.getJSONObject();
            if (jsonObj == null) {
                return;
            }
            user = GetUserCallback.parseUser(userCallback, jsonObj);
        } catch (JSONException e) {
        }
        if (user == null) {
            return;
        }
        LoginUserResponse responseHandler = (LoginUserResponse) userCallback.responseHandler;
        String name = user.name;
        String picture = user.pictureUri.toString();
        IFBInterface listener = responseHandler.controller.listener;
        if (listener != null) {
            String uid = user.uid;
            // Argument order is token user id, Graph name, email (possibly null), Graph id,
            // picture URL.
            listener.onLoginSuccess(responseHandler.userId, name, user.email, uid, picture);
        }
    }
}
