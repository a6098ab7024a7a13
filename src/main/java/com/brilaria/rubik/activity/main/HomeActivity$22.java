/*
 * Runnable that logs whether notifications are enabled for the app. It reads the state through
 * NotificationManagerCompat on the application context and logs a "notification" request event
 * with the detail "isNotification:on" or "isNotification:off". It holds no reference to the
 * activity, and exceptions are reported to Crashlytics instead of propagating.
 */
package com.brilaria.rubik.activity.main;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$22 implements Runnable {

    @Override
    public final void run() {
        try {
            Context applicationContext = RubikApp.instance.getApplicationContext();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(applicationContext);
            String status = notificationManager.areNotificationsEnabled() ? "on" : "off";
            EventMG.getInstance().getClass();
            EventMG.logEvent("notification", "main", "request", "isNotification:".concat(status), null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
