/*
 * Converts objects to and from JSON through one shared Gson instance, mostly turning failures into
 * null or partial results rather than exceptions.
 */
package com.brilaria.common.lang;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonTools {

    public static final Gson gson = new Gson();

    /**
     * Malformed JSON or a type mismatch yields null.
     */
    public static <T> T fromJson(Class<T> clz, String json) {
        T object = null;
        try {
            object = gson.fromJson(json, clz);
        } catch (Exception e) {
        }
        return object;
    }

    /**
     * Converts array elements one at a time, so a JSONException keeps those already added. For
     * example, if the third element isn't an object, the first two are returned. Gson errors are
     * not caught.
     */
    public static ArrayList fromJsonList(Class clz, String json) {
        ArrayList mList = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                mList.add(gson.fromJson(jsonObject.toString(), clz));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mList;
    }

    public static String toJsonFromMap(HashMap map) {
        String result = null;
        try {
            result = gson.toJson(map);
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * A null object gives an empty string, not Gson's "null".
     */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        return gson.toJson(object);
    }
}
