/*
 * Result callback that only records analytics: a failure or a success for the UPI-app deposit
 * notification is each logged as a response event with its own label.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.AppHelper;

class DepositActivity$5 implements CommonDataResultCallback {
    @Override
    public final void onDataResultFailure(Object data) {
        AppHelper.logEvent("toUpiApp", "deposit", "response", "notify failed", null);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        AppHelper.logEvent("toUpiApp", "deposit", "response", "notify success", null);
    }

    public DepositActivity$5() {}
}
