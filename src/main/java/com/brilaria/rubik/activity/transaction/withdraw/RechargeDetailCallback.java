/*
 * Clears the shared TmpCache text on every successful data result, whatever the response type, and
 * ignores failures.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.rubik.util.TmpCache;

class RechargeDetailCallback implements CommonDataResultCallback {
    @Override
    public void onDataResultSuccess(Object response) {
        TmpCache.getInstance().text = "";
        if (response instanceof RechargeOrderDetailBean) {
        }
    }

    @Override
    public void onDataResultFailure(Object response) {
    }
}
