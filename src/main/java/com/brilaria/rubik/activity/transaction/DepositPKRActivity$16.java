/*
 * Result callback for an order status time request that only logs analytics. It does nothing once
 * the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class DepositPKRActivity$16 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$16(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(Object obj) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // The failure payload becomes the error text: a Throwable gives its localized message
            // and a String is used as is. Any other type leaves the text empty.
            String str = "";
            if (obj instanceof Throwable) {
                Throwable throwable = (Throwable) obj;
                str = throwable.getLocalizedMessage();
            } else if (obj instanceof String) {
                str = (String) obj;
            }
            EventMG.trackEvent("order_time_status", "deposit", "response", AppHelper.join("error:", str, EventMG.getInstance()), null);
        }
    }

    @Override
    public final void onDataResultSuccess(Object result) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // Success logs the response event with no detail.
            AppHelper.logEvent("order_time_status", "deposit", "response", null, null);
        }
    }
}
