/*
 * Handles the account-info response by storing the user's mobile number on the activity; a failure
 * carrying a Throwable is recorded as an analytics error event with its message. Both paths return
 * early when the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.rubik.util.event.EventMG;

class DepositPKRActivity$6 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$6(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object data) {
        // The lifecycle guard keeps a late network reply from writing into an activity that is
        // being torn down.
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        if (data instanceof ChargeAccountBean) {
            ChargeAccountBean bean = (ChargeAccountBean) data;
            this.activity.mobileNumber = bean.getUserMobile();
            if (!TextUtils.isEmpty(bean.getUpiId())) {
            }
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object data) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        // Failures whose payload is not a Throwable, such as a String, are dropped without any
        // tracking.
        if (data instanceof Throwable) {
            Throwable t = (Throwable) data;
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("account_info", "deposit", "response", "error:" + t.getMessage(), null);
        }
    }
}
