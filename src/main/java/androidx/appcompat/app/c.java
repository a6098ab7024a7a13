package androidx.appcompat.app;

import android.app.Notification;

/**
 * API 26 notification setting used by the push service (an app class, not part of appcompat).
 */
public final class c {

    public static void q(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }
}
