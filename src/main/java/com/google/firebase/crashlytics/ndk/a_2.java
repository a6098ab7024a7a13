package com.google.firebase.crashlytics.ndk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * API 26 notification channel used by the push service (an app class, not part of
 * Crashlytics): one channel named after the package.
 */
public final class a_2 {

    /** Marks the start of the API 26 channel set-up; nothing else to prepare. */
    public static void t() {
    }

    public static NotificationChannel A(String packageName) {
        return new NotificationChannel(packageName, packageName, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The channel vibrates, as the notifications it carries do. */
    public static void u(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
