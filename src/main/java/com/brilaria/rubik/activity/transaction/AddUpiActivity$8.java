/*
 * Callback for the order time status request. It only logs the outcome as a deposit response event
 * and skips logging once the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

class AddUpiActivity$8 implements CommonDataResultCallback {
    public final AddUpiActivity activity;

    public AddUpiActivity$8(AddUpiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(Object result) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // The detail depends on the result type: a Throwable adds its localized message, a
            // String is appended as is, and any other value leaves just "error:".
            String message = "error:";
            if (result instanceof Throwable) {
                message = message + ((Throwable) result).getLocalizedMessage();
            } else if (result instanceof String) {
                message = message + result;
            }

            EventMG.getInstance().logEvent("order_time_status", "deposit", "response", message, null);
        }

    }

    @Override
    public final void onDataResultSuccess(Object result) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // Success logs the same event with a null detail.
            EventMG.getInstance().logEvent("order_time_status", "deposit", "response", null, null);
        }

    }
}
