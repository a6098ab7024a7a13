/*
 * Callback for the order time status request whose only work is analytics. Success logs a plain
 * response event, and failure logs the error text.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

class OrderTimeStatusCallback implements CommonDataResultCallback {

    @Override
    public final void onDataResultSuccess(Object dataBean) {
        EventMG.getInstance().trackEvent("order_time_status", "deposit", "response", null, null);
    }

    @Override
    public final void onDataResultFailure(Object dataBean) {
        // A failure payload that is neither a Throwable nor a String, including null, leaves this
        // initial value.
        String errorMsg = "";
        if (dataBean instanceof Throwable) {
            Throwable throwable = (Throwable) dataBean;
            // A Throwable without a message is logged as error:null, because string concatenation
            // renders the null reference.
            errorMsg = throwable.getLocalizedMessage();
        } else if (dataBean instanceof String) {
            errorMsg = (String) dataBean;
        }
        EventMG.getInstance().trackEvent("order_time_status", "deposit", "response", "error:" + errorMsg, null);
    }
}
