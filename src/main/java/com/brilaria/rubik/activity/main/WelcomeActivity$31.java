/*
 * Handles the user group request during startup. On success it saves any returned function list
 * and always continues to the next step. On failure it stops with connection error 6 and logs the
 * reason.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

    class WelcomeActivity$31 implements CommonDataResultCallback {

        public final WelcomeActivity activity;

        public WelcomeActivity$31(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDataResultSuccess(Object response) {
            // A response that is not a List is skipped without an event, and navigation still
            // happens below.
            if (response instanceof List) {
                List list = (List) response;
                if (list == null || list.isEmpty()) {
                    EventMG.getInstance().track("requestUserGroup", "welcome", "response", "list is null", (String) null);
                } else {
                    EventMG.getInstance().track("requestUserGroup", "welcome", "response", GsonUtil.toJson(list), (String) null);
                    // Only a non-empty list is saved, so an empty reply keeps the functions saved
                    // earlier.
                    FunctionManager.getInstance().saveFunctions(list);
                }
            }
            activity.navigateToNext();
        }

        /**
         * Stops startup with connection error 6, showing the best available reason: the
         * throwable's non-empty message, a non-empty string, or the default text.
         */
        @Override
        public final void onDataResultFailure(Object response) {
            String tips = "response userGroup failed";
            // Example: an exception with an empty message falls back to "response userGroup
            // failed", the same as a null or empty string response.
            if (response instanceof Throwable && !TextUtils.isEmpty(((Throwable) response).getLocalizedMessage())) {
                tips = ((Throwable) response).getLocalizedMessage();
            } else if (response instanceof String) {
                String msg = (String) response;
                if (!TextUtils.isEmpty(msg)) {
                    tips = msg;
                }
            }
            // The error screen is shown before the event is tracked; this path does not call
            // navigateToNext.
            WelcomeActivity.showConnectError(activity, 6, tips);
            EventMG.getInstance().track("requestUserGroup", "welcome", "response", tips, (String) null);
        }
    }
