/*
 * Holds the response handler that GraphUserCallback reads, and parses the Graph /me JSON into a
 * User.
 */
package com.fb.sdk.login;

import android.net.Uri;

import com.facebook.GraphRequest;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 當FB登入成功後、會實作這個類別進行後處置
 */
public class GetUserCallback {

    public GraphRequest.Callback requestCallback;
    /**
     * Must be a LoginUserResponse, because GraphUserCallback casts it to that type.
     */
    public IGetUserResponse responseHandler;

    /**
     * Throws JSONException when picture.data.url, name, id or permissions.data is missing, while a
     * missing email becomes null. Example:
     * {"picture":{"data":{"url":"u"}},"name":"A","id":"1","permissions":{"data":[]}} yields a User
     * whose email is null.
     */
    public static User parseUser(GetUserCallback callback, JSONObject jsonObject) throws JSONException {
        JSONObject pictureObject = jsonObject.getJSONObject("picture");
        JSONObject dataObject = pictureObject.getJSONObject("data");
        Uri pictureUrl = Uri.parse(dataObject.getString("url"));
        String name = jsonObject.getString("name");
        String uid = jsonObject.getString("id");
        String email = null;
        if (jsonObject.has("email")) {
            email = jsonObject.getString("email");
        }

        JSONArray permissions = jsonObject.getJSONObject("permissions").getJSONArray("data");
        for (int i = 0; i < permissions.length(); i++) {
            Objects.toString(permissions.getJSONObject(i).get("permission"));
            Objects.toString(permissions.getJSONObject(i).get("status"));
        }

        return new User(
                pictureUrl,
                name,
                uid,
                email
        );


    }
    public interface IGetUserResponse {
    }
}
