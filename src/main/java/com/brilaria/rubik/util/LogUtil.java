package com.brilaria.rubik.util;

import android.util.Log;

/**
 * Debug logging under the tag "rubik", written only while isDebug is set. The names are the ones
 * the callers use.
 */
public class LogUtil {

    public static boolean isDebug = false;

    public static void log(String msg) {
        if (isDebug) {
            Log.d("rubik", msg);
        }
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void i(String msg) {
        log(msg);
    }

    public static void logDebug(String msg) {
        log(msg);
    }

    public static void logInfo(String msg) {
        log(msg);
    }
}
