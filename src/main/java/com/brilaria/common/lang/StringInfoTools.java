/*
 * Collects identifiers and device facts for outgoing parameters from Build, Settings.Secure, the
 * display metrics and SharePTools. getUniqueId is the core of the id getters, and getDeviceId,
 * getFallbackId and getDefaultAccount only forward to it. The advertising and app ids are static
 * fields that these getters return as they are, null until assigned.
 */
package com.brilaria.common.lang;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.brilaria.common.common_config.CommonConfig;

import java.util.UUID;

/**
 * Device and install identifiers for the request and event parameters. deviceAdId (the
 * advertising id) and appAId are set by the welcome screen.
 */
public class StringInfoTools {
    public static String deviceAdId;
    public static String appAId;

    /**
     * Made once when the class loads, so every call in one process gets the same value and a new
     * process gets a new one.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private static Context context() {
        return CommonConfig.getInstance().getContext();
    }

    public static String getGaid() {
        return deviceAdId;
    }

    public static String returnAdIdValue() {
        return deviceAdId;
    }

    public static String getAid() {
        return appAId;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The Android id, or an id generated once and stored when the device gives none.
     */
    public static String getUniqueId() {
        String id = getAndroidId();
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Read with a String default, so only a stored text value counts. The first call on a
        // device with no Android id creates and stores a UUID, and later calls and restarts read
        // that same value back.
        id = SharePTools.get("", "app_unique_id");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SharePTools.put(id, "app_unique_id");
        }
        return id;
    }

    public static String getDeviceId() {
        return getUniqueId();
    }

    public static String getFallbackId() {
        return getUniqueId();
    }

    public static String getDefaultAccount() {
        return getUniqueId();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceInfo() {
        // Brand, model and Android release, joined by commas with no spaces.
        return Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    public static String getInfo() {
        return getDeviceInfo();
    }

    public static String getScreenInfo() {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        // Current pixel size as width*height, for example "1080*2340". It follows the present
        // orientation, so rotating the device swaps the two numbers.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * The text cut to at most maxLength characters; "" for null.
     */
    public static String cutString(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        // Example: cutString("abcdef", 4) gives "abcd". Text no longer than maxLength comes back
        // as it is.
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
