package com.brilaria.rubik.util;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Shows a text as an alert toast on the UI thread unless the activity is going away.
 */
public final class AlertToastTask implements Runnable {
    public final Activity activity;
    public final String text;
    public final int type;

    public AlertToastTask(Activity activity, String text, int type) {
        this.activity = activity;
        this.text = text;
        this.type = type;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            AppHelper.showAlert(text);
        }
    }
}
