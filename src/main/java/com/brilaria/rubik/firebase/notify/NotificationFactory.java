/*
 * Holds notification state and resolves the small-icon resource id. The id is cached after the
 * first successful lookup, and the launcher mipmap is used when reading the application info
 * throws.
 */
package com.brilaria.rubik.firebase.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.brilaria.rubik.R;

public class NotificationFactory {
    public Context context;
    public int iconResId;
    public Bitmap largeIcon;
    public NotificationManager notificationManager;

    public final int getIconResId(Context context) {
        int i = this.iconResId;
        // Only a positive cached id is returned directly. Zero means unresolved, so an application
        // whose icon is 0 is looked up again on every call.
        if (i > 0) {
            return i;
        }
        try {
            this.iconResId = context.getApplicationInfo().icon;
            return this.iconResId;
        } catch (Exception e) {
            e.printStackTrace();
            return R.mipmap.ic_launcher;
        }
    }
}
