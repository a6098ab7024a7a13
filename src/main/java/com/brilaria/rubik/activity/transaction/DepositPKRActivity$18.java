/*
 * Result callback for a hash request, logged under the pay_u event name. Each outcome first logs a
 * response event; on failure the message is the failure object appended to "hash failed:".
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class DepositPKRActivity$18 implements CommonDataResultCallback {

    @Override
    public final void onDataResultFailure(Object obj) {
        EventMG eventMG = EventMG.getInstance();
        String message = "hash failed:" + obj;
        eventMG.getClass();
        EventMG.trackEvent("pay_u", "deposit", "response", message, null);
        // 此处总是抛出 NullPointerException
        throw null;
    }

    @Override
    public final void onDataResultSuccess(Object str) {
        // Success is logged before the payload's type is examined.
        AppHelper.logEvent("pay_u", "deposit", "response", "hash success", null);
        if (str instanceof String) {
            throw null;
        }
    }
}
