/*
 * Callback that records how an order request ended: success logs a plain response event, and
 * failure tracks an error event whose text is the throwable's localized message, the string
 * payload itself, or empty for any other payload type.
 */
package com.brilaria.rubik.activity.transaction;

import helper.AnalyticsReporter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

class AllBaseDepositActivity$5 implements CommonDataResultCallback {

    public void onDataResultSuccess(Object res) {
        AnalyticsReporter.logEvent("order_time_status", "deposit", "response", null, null);
    }

    public void onDataResultFailure(Object res) {
        String errMsg = "";
        if (res instanceof Throwable) {
            errMsg = ((Throwable) res).getLocalizedMessage();
        } else if (res instanceof String) {
            errMsg = (String) res;
        }

        EventMG.getInstance().track("order_time_status", "deposit", "response", "error:" + errMsg, null);
    }
}
