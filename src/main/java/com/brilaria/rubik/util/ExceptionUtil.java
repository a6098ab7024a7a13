/*
 * Sends a caught exception to Firebase Crashlytics as a non-fatal report.
 */
package com.brilaria.rubik.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ExceptionUtil {

    //异常上报到firebase
    public static void recordException2(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
