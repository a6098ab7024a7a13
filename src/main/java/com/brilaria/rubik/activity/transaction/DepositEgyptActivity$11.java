/*
 * Receives the result of the mobile deposit page launched from the activity. Only result code 306
 * leads to an order status check; any other code just dismisses the loading view. When data is
 * present, the returned orderId is checked, and it may be null. When there is no data, a null
 * order id is checked and a web-back event is tracked.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.RTDSdkUtils;

class DepositEgyptActivity$11 implements ActivityResultCallback<ActivityResult> {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$11(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onActivityResult(final ActivityResult activityResult) {
        // 306 is the only code treated as a return from the web flow, and the web_sdk_back event
        // is logged before the data is read.
        if (activityResult.getResultCode() == 306) {
            AppHelper.logEvent("web_sdk_back", "deposit", "response", null, null);
            final Intent data = activityResult.getData();
            if (data != null) {
                final String stringExtra = data.getStringExtra("orderId");
                // An order the mobile page made becomes this screen's order, so the payment
                // event's status check (300007) finds it.
                if (stringExtra != null) {
                    this.activity.orderBean = new RechargeCreateOrderBean();
                    this.activity.orderBean.setOrderid(stringExtra);
                }
                final int default_INDEX = DepositEgyptActivity.DEFAULT_INDEX;
                this.activity.checkOrderStatus(stringExtra, false);
            }
            else {
                final int default_INDEX2 = DepositEgyptActivity.DEFAULT_INDEX;
                // With no data there is no order id, so orderBean keeps whatever the activity
                // already had.
                this.activity.checkOrderStatus(null, false);
                RTDSdkUtils.getInstance().trackWebBack();
            }
        }
        else {
            this.activity.cancelLoading();
        }
    }
}
