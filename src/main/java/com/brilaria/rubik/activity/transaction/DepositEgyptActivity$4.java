/*
 * Callback for the account information request. On success it stores the user's mobile number from
 * a ChargeAccountBean on the activity; on failure it logs an account_info error event. Both paths
 * do nothing once the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptActivity$4 implements CommonDataResultCallback {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$4(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    public void onDataResultFailure(final Object o) {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        // Only a Throwable failure is logged; a String or any other payload produces no event.
        if (o instanceof Throwable) {
            EventMG.getInstance().logEvent("account_info", "deposit", "response", "error:" + ((Throwable)o).getMessage(), null);
        }
    }
    
    public void onDataResultSuccess(final Object o) {
        if (this.activity.isDestroyed()) {
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        if (o instanceof ChargeAccountBean) {
            final ChargeAccountBean chargeAccountBean = (ChargeAccountBean)o;
            // The returned value is stored as is, even when it is null or empty.
            this.activity.mobile = chargeAccountBean.getUserMobile();
            if (!TextUtils.isEmpty((CharSequence)chargeAccountBean.getUpiId())) {
                // the UPI id is not used on this page
            }
        }
    }
}
