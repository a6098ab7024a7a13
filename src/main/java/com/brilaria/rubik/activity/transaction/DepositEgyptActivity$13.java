/*
 * Callback for the order-time status request that only logs analytics events: order_time_status
 * with an error text on failure, or with no extra text on success. Both paths do nothing once the
 * activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptActivity$13 implements CommonDataResultCallback {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$13(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDataResultFailure(final Object o) {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        // The failure payload may be a Throwable or a String; any other type leaves the message
        // empty before it is joined after "error:".
        String localizedMessage = "";
        if (o instanceof Throwable) {
            localizedMessage = ((Throwable)o).getLocalizedMessage();
        }
        else if (o instanceof String) {
            localizedMessage = (String) o;
        }
        EventMG.logEvent("order_time_status", "deposit", "response",
                AppHelper.join("error:", localizedMessage, EventMG.getInstance()), null);
    }
    
    @Override
    public void onDataResultSuccess(final Object o) {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        AppHelper.logEvent("order_time_status", "deposit", "response", null, null);
    }
}
