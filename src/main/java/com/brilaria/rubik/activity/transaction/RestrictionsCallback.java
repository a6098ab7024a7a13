/*
 * Stores the transaction restrictions result on the activity and shares it through TmpCache, so a
 * later failed request falls back to the last cached value.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.rubik.util.TmpCache;

class RestrictionsCallback implements CommonDataResultCallback {
    private final DepositINNIActivity activity;

    RestrictionsCallback(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResultFailure(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // On failure the activity's restrictions are replaced only when a cached copy exists;
        // otherwise the current value stays.
        if (TmpCache.getInstance().transactionRestrictions != null) {
            activity.restrictions = TmpCache.getInstance().transactionRestrictions;
        }
    }


    @Override
    public void onDataResultSuccess(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A result of any other type is ignored, leaving both the activity and the cache as they
        // were.
        if (data instanceof TransactionRestrictionsBean) {
            activity.restrictions = (TransactionRestrictionsBean) data;
            TmpCache.getInstance().transactionRestrictions = activity.restrictions;
        }
    }
}
