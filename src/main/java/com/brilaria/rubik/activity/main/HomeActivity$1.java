/*
 * Runnable that does two separate jobs for the home screen, each in its own try block so that a
 * failure in the first does not skip the second. It first re-reads the notification permission
 * state through RubikNotificationManager, gated by a timestamp kept in SharePTools. Then, on
 * Android 12 and later, it logs the display's current and alternative refresh rates as a
 * "frameRate" event. Exceptions from either step are reported to Crashlytics instead of being
 * thrown.
 */
package com.brilaria.rubik.activity.main;

import android.app.Activity;
import android.os.Build;
import android.view.Display;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$1 implements Runnable {
    public final HomeActivity activity;

    public HomeActivity$1(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        RubikNotificationManager notificationManager = RubikNotificationManager.getInstance();
        notificationManager.getClass();
        try {
            Long l = SharePTools.getValue(0L, "check_notification_open_time");
            long now = System.currentTimeMillis();
            // Re-check the notification state at most once a day
            if (l == null || now - l > 86400000L) {
                // The timestamp is saved before the refresh, so a refresh that throws still waits
                // the full interval before it is tried again.
                SharePTools.putValue(now, "check_notification_open_time");
                notificationManager.refreshNotificationStatus(false);
                // fetchNotificationStatus runs only when the static permissionNeeded flag, read
                // right after refreshNotificationStatus(false), is set.
                if (RubikNotificationManager.permissionNeeded) {
                    notificationManager.fetchNotificationStatus();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        int i = HomeActivity.TAB_TRADE;
	    Activity activity = this.activity;
        try {
            // Display.Mode.getAlternativeRefreshRates exists only from API 31, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= 31) {
                Display display = activity.getDisplay();
                if (display != null) {
                    Display.Mode mode = display.getMode();
                    // The parts are joined without separators: a 60 Hz mode with one alternative
                    // of 120 gives "frameRate:60.0alternativeSize:size>0120.0,".
                    StringBuilder frameRateLog = new StringBuilder();
                    frameRateLog.append("frameRate:").append(mode.getRefreshRate());
                    float[] alternativeRates = mode.getAlternativeRefreshRates();
                    frameRateLog.append("alternativeSize:");
                    if (alternativeRates.length > 0) {
                        frameRateLog.append("size>0");
                        for (float alternativeRate : alternativeRates) {
                            frameRateLog.append(alternativeRate).append(",");
                        }
                    } else {
                        frameRateLog.append("null");
                    }
                    EventMG.getInstance().getClass();
                    EventMG.logEvent("frameRate", "main", "response", frameRateLog.toString(), null);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
