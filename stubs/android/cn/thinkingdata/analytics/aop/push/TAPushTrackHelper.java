/* Stand-in for the ThinkingData analytics SDK, which no registry here serves: the push hooks. The
 * FCM token is kept as the user property fcm_token; the intent hooks have nothing to record. */
package cn.thinkingdata.analytics.aop.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.thinkingdata.analytics.TDAnalytics;

import org.json.JSONObject;

public class TAPushTrackHelper {

    public static void onFcmTokenRegister(String token) {
        try {
            TDAnalytics.userSet(new JSONObject().put("fcm_token", token));
        } catch (Exception ignored) {
        }
    }

    public static void onCreateIntent(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void trackBroadcastReceiverNotification(BroadcastReceiver receiver, Context context, Intent intent) {
    }
}
