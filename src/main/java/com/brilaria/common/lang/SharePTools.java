/*
 * Every operation reopens the preferences through prefs(), so all methods share that single file
 * and the class keeps no state. Writes pick the typed putter from the value's runtime class and
 * finish with apply. Reads take the raw object from getAll and let the default's class decide
 * whether it is accepted. The alias methods only forward to put, get, contains or remove.
 */
package com.brilaria.common.lang;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilaria.common.common_config.CommonConfig;

/**
 * The app's key-value store: one SharedPreferences file, named by CommonConfig. Values go in as
 * (value, key); a read gives (default, key) and returns the stored value when it has the default's
 * type, else the default. The many names below are the ones the callers use for the same few
 * operations.
 */
public class SharePTools {

    /**
     * getSharedPreferences hands back the same instance for a name within one process, so calling
     * it for each operation does not reload the file.
     */
    private static SharedPreferences prefs() {
        CommonConfig config = CommonConfig.getInstance();
        return config.getContext().getSharedPreferences(config.getShareDataFileName(), Context.MODE_PRIVATE);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, Double included, is kept as its String.valueOf text. Example:
            // put(2.5, "k") stores "2.5", and get(2.5, "k") then returns the default, because a
            // String is not a Double. A null value writes a null string, which SharedPreferences
            // treats as removing the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply changes the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(T defaultValue, String key) {
        Object value = prefs().getAll().get(key);
        // The match is exact by class. Example: a Long 5 stored under "k" and read with get(0,
        // "k") fails Integer.isInstance and gives 0. A null default accepts any stored type.
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        // With a null default, only the caller's assignment checks whether the stored type fits T.
        return (T) value;
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /**
     * Whether the key holds a set value: true, a non-zero number or a non-empty text.
     */
    public static boolean getBoolean(String key) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Long and Float are cut down with intValue, so a stored 0.5f becomes 0 and reads as
            // false.
            return ((Number) value).intValue() != 0;
        }
        // Only emptiness counts for text, so "0" gives true; a missing key gives false.
        return value != null && !String.valueOf(value).isEmpty();
    }

    public static int getInt(String key, int defaultValue) {
        // Only an Integer entry comes back; a Long stored under the same key gives defaultValue.
        return get(defaultValue, key);
    }

    public static void putValue(Object value, String key) { put(value, key); }

    public static void putString(Object value, String key) { put(value, key); }

    public static void putInt(Object value, String key) { put(value, key); }

    public static void putLong(Object value, String key) { put(value, key); }

    public static void putParam(Object value, String key) { put(value, key); }

    public static void save(Object value, String key) { put(value, key); }

    public static void saveString(Object value, String key) { put(value, key); }

    public static void saveInt(Object value, String key) { put(value, key); }

    public static void saveLong(Object value, String key) { put(value, key); }

    public static void saveBoolean(Object value, String key) { put(value, key); }

    public static void saveValue(Object value, String key) { put(value, key); }

    public static void setParam(Object value, String key) { put(value, key); }

    public static void setStringValue(Object value, String key) { put(value, key); }

    public static void setLongValue(Object value, String key) { put(value, key); }

    public static void setBooleanValue(Object value, String key) { put(value, key); }

    public static <T> T getValue(T defaultValue, String key) { return get(defaultValue, key); }

    public static <T> T getParam(T defaultValue, String key) { return get(defaultValue, key); }

    public static <T> T getObject(T defaultValue, String key) { return get(defaultValue, key); }

    public static boolean containsKey(String key) { return contains(key); }

    public static boolean hasKey(String key) { return contains(key); }

    public static void removeString(String key) { remove(key); }
}
