/*
 * Turns Firebase Cloud Messaging callbacks into system notifications and hands new registration
 * tokens to GPManager and its listener. onMessageReceived takes title and body from the
 * notification payload when it has a body, and otherwise from the data keys "title" and "body";
 * only the first case forwards the data map. showNotification logs the text, draws a fresh id from
 * GPManager.requestCode, and builds the notification through a NotificationFactory's fields. It
 * then attaches a broadcast PendingIntent aimed at NotificationReceiver, which carries the data
 * map under "extras".
 */
package com.brilaria.rubik.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brilaria.af.event.AFEventManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.UiCompatHelper;
import com.brilaria.rubik.firebase.notify.NotificationFactory;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage msg) {
        super.onMessageReceived(msg);
        try {
            Map<String, String> dataMap = msg.getData();
            // A data map holding the "af-uinstall-tracking" key ends handling here, so no
            // notification is shown for such messages.
            if (dataMap.containsKey("af-uinstall-tracking")) {
                return;
            }
            // A notification payload with a body wins over the data keys, and its data map is
            // copied into a HashMap because the click intent stores it as a Serializable extra.
            if (msg.getNotification() != null && msg.getNotification().getBody() != null) {
                ArrayMap<String, String> note = (ArrayMap) msg.getData();
                //构造要传递的数据
                HashMap params = new HashMap();
                for (Map.Entry<String, String> entry : note.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }

                getApplicationContext();
                showNotification(msg.getNotification().getTitle(), msg.getNotification().getBody(), params);
            } else {
                getApplicationContext();
                // Data-only messages pass null params, so the click intent gets no extras and
                // NotificationReceiver returns at its first check when this notification is
                // tapped.
                showNotification(msg.getData().get("title"), msg.getData().get("body"), null);
            }
        } catch (Exception e) {
            // Any exception while reading the message or building the notification is recorded to
            // Crashlytics, so the service does not crash.
            FirebaseCrashlytics.getInstance()
                    .recordException(e);
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The push-tracking helper is told before the superclass call and before the emptiness
        // check, so it also sees empty tokens.
        TAPushTrackHelper.onFcmTokenRegister(token);
        super.onNewToken(token);
        if (getApplicationContext() != null && !TextUtils.isEmpty(token)) {
            // Creates the AFEventManager singleton if it does not exist yet, on the first
            // non-empty token of the process.
            if (AFEventManager.instance == null) {
                AFEventManager.instance = new AFEventManager();
            }
            GPManager manager = GPManager.getInstance();
            if (!TextUtils.isEmpty(token)) {
                // The token is kept on the GPManager singleton; the listener is told only when the
                // application context exists and the token is non-empty.
                manager.pushToken = token;
            }
            INotify notify = GPManager.getInstance().notifyListener;
            if (notify != null) {
                notify.onTokenReceived(token);
            }
        }
    }

    public final void showNotification(String title, String content, HashMap<String, String> params) {
        // Null or empty text becomes "", so the logged event and the builder never receive null.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (TextUtils.isEmpty(content)) {
            content = "";
        }

        EventMG.sendEvent("notify", "firebase", "response", AppHelper.join("title:", title, ",content:", content, EventMG.getInstance()), null);

        INotify notify = GPManager.getInstance().notifyListener;
        // The pre-increment gives each notification a new id in this process. The same id is both
        // the notify slot and the PendingIntent request code, so earlier notifications and their
        // click intents are not replaced.
        int id = ++GPManager.requestCode;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Context appContext = getApplicationContext();
        NotificationFactory factory = new NotificationFactory();
        factory.iconResId = -1;
        factory.context = appContext;
        factory.notificationManager = notificationManager;
        // After a zero delay the pattern alternates 40 ms on and 20 ms off, giving six 40 ms
        // pulses.
        long[] vibratePattern = {0L, 40L, 20L, 40L, 20L, 40L, 20L, 40L, 20L, 40L, 20L, 40L};
        Context builderContext = factory.context;
        Notification.Builder builder = new Notification.Builder(builderContext).setContentTitle(title).setContentText(content)
                .setWhen(System.currentTimeMillis()).setSmallIcon(factory.getIconResId(factory.context));
        //大图标未设置时使用应用图标
        Context iconContext = factory.context;
        Bitmap largeIcon = factory.largeIcon;
        if (largeIcon == null) {
            int iconRes = factory.getIconResId(iconContext);
            // A negative result from getIconResId falls back to the launcher mipmap; the decoded
            // bitmap is cached in factory.largeIcon for the rest of this call.
            int resId = iconRes < 0 ? R.mipmap.ic_launcher : iconRes;
            largeIcon = BitmapFactory.decodeResource(iconContext.getResources(), resId);
            factory.largeIcon = largeIcon;
        }
        Notification.Builder soundBuilder = builder.setLargeIcon(largeIcon).setVibrate(vibratePattern).setTicker(title).setPriority(0)
                .setDefaults(-1).setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);
        //点击通知交给NotificationReceiver处理
        Context intentContext = factory.context;
        Intent intent = new Intent();
        // The explicit class routes the tap as a broadcast to NotificationReceiver rather than
        // opening an activity directly.
        intent.setClass(intentContext, NotificationReceiver.class);
        intent.setAction("com.brilaria.rubik");
        if (params != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("extras", params);
            intent.putExtras(bundle);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 31 the mutability flag must be given explicitly, so FLAG_IMMUTABLE is combined
        // with FLAG_UPDATE_CURRENT; lower levels pass other raw flag values, chosen by SDK level.
        Notification.Builder clickBuilder = soundBuilder.setContentIntent(sdkInt >= 31
                ? PendingIntent.getBroadcast(intentContext, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : sdkInt >= 23 ? PendingIntent.getBroadcast(intentContext, id, intent, 134217728)
                : PendingIntent.getBroadcast(intentContext, id, intent, 268435456)).setAutoCancel(true);
        clickBuilder.setShowWhen(true);
        clickBuilder.setCategory("status");
        // API 26 and up requires a channel, and this one uses the package name as id and name.
        // Creating it on every call is allowed, because recreating an existing channel id keeps
        // the user's settings.
        if (sdkInt >= 26) {
            NotificationChannel channel = new NotificationChannel(factory.context.getPackageName(), factory.context.getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            factory.notificationManager.createNotificationChannel(channel);
            clickBuilder.setChannelId(channel.getId());
            Context smallIconContext = factory.context;
            // On API 26 and up, both icons are replaced with Icon objects built from the factory's
            // icon resource, overriding the bitmap set earlier.
            UiCompatHelper.setSmallIcon(clickBuilder,
                    Icon.createWithResource(smallIconContext, factory.getIconResId(smallIconContext)));
            Context largeIconContext = factory.context;
            UiCompatHelper.setLargeIcon(clickBuilder,
                    Icon.createWithResource(largeIconContext, factory.getIconResId(largeIconContext)));
        }
        Notification notification = clickBuilder.build();
        // The factory fields are cleared after build, so the factory no longer holds the context,
        // bitmap or manager; notify uses the local manager reference instead.
        factory.largeIcon = null;
        factory.iconResId = -1;
        factory.context = null;
        factory.notificationManager = null;
        notificationManager.notify(id, notification);
    }

}
