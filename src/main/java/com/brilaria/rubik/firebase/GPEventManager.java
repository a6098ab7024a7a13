/*
 * Lazily created holder for the Firebase Analytics app instance id. fetchInstanceId answers at
 * once from a cached id; otherwise it asks Firebase and leaves caching, the callback and logging
 * to the completion and failure listeners. requestInstanceId wraps the caller's callback in the
 * check against the saved id. getInstanceId falls back to the saved AppGPInstanceId while nothing
 * is cached.
 */
package com.brilaria.rubik.firebase;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.IListener.AppIdUpdateCallBack;
import com.brilaria.rubik.IListener.FirebaseInstanceIdCall;

public class GPEventManager {
    public static GPEventManager instance;
    public String instanceId;

    public static GPEventManager getInstance() {
        if (instance == null) {
            instance = new GPEventManager();
        }
        return instance;
    }

    public FirebaseAnalytics analytics;

    public final void requestInstanceId(Context context, AppIdUpdateCallBack callBack) {
        fetchInstanceId(context, new GPEventManager$3(callBack));
    }

    public final String getInstanceId() {
        if (TextUtils.isEmpty(instanceId)) {
            return SharePTools.get("", "AppGPInstanceId");
        }
        return instanceId;
    }

    public final void fetchInstanceId(Context context, FirebaseInstanceIdCall call) {
        try {
            // A cached id is handed over at once, so Firebase is asked at most until one request
            // succeeds.
            if (!TextUtils.isEmpty(instanceId)) {
                if (call != null)
                    call.handleInstanceId(instanceId);
                return;
            }
            Task<String> task = FirebaseAnalytics.getInstance(context).getAppInstanceId();
            task.addOnCompleteListener(new GPEventManager$1(this, call));
            task.addOnFailureListener(new GPEventManager$2(call));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
