package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

/**
 * Only logs the result of the order time status request.
 */
class OrderTimeStatusCallback implements CommonDataResultCallback {
    @Override
    public void onDataResultSuccess(Object data) {
        EventMG.getInstance().logEvent("order_time_status", "deposit", "response", null, null);
    }

    @Override
    public void onDataResultFailure(Object data) {
        // The error text comes from a Throwable's localized message or from a String. Anything
        // else gives an empty text, e.g. "timeout" logs "error:timeout" and an Integer logs
        // "error:".
        String message = data instanceof Throwable ? ((Throwable) data).getLocalizedMessage() : data instanceof String ? (String) data : "";
        EventMG.getInstance().logEvent("order_time_status", "deposit", "response", "error:" + message, null);
    }
}
