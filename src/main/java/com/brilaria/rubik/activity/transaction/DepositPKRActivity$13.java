/*
 * Result callback for a launched screen. A result code of 305 logs a return event and re-checks
 * the last order's status; any other code only dismisses the loading indicator.
 */
package com.brilaria.rubik.activity.transaction;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brilaria.rubik.util.AppHelper;

class DepositPKRActivity$13 implements ActivityResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$13(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object robj) {
        // 结果码为 305 时重新查询订单状态，否则取消加载
        if (((ActivityResult) robj).getResultCode() == 305) {
            AppHelper.logEvent("web_sdk_back", "deposit", "response", null, null);
            int defaultFlag = DepositPKRActivity.defaultFlag;
            // Passes false here, while the UPI picker's cancel path passes true.
            this.activity.checkLastOrderStatus(false);
        } else {
            this.activity.cancelLoading();
        }
    }
}
