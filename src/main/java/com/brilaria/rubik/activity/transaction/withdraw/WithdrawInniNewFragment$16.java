/*
 * Result callback that clears the shared TmpCache text on any successful result, whatever the
 * result's type. That is the same field the withdrawal fragment fills with the locked-amount
 * response. Failures are ignored.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.rubik.util.TmpCache;

class WithdrawInniNewFragment$16 implements CommonDataResultCallback {

    @Override
    public void onDataResultSuccess(Object resultBean) {
        TmpCache.getInstance().text = "";
        if (resultBean instanceof RechargeOrderDetailBean) {
            return;
        }
    }

    @Override
    public void onDataResultFailure(Object code) {

    }
}
