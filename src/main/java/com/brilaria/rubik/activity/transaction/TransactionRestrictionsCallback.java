/*
 * Result handler for transaction restrictions on the deposit screen. A successful response is
 * stored on the activity and in the shared temporary cache. On failure, the activity falls back to
 * whatever the cache already holds.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.rubik.util.TmpCache;

class TransactionRestrictionsCallback implements CommonDataResultCallback {

    private final DepositBrazilActivity activity;

    public TransactionRestrictionsCallback(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object dataBean) {
        // Both paths return early once the activity is finishing or destroyed, leaving its fields
        // untouched.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A success payload of any other type changes nothing, so earlier restrictions stay in
        // place.
        if (dataBean instanceof TransactionRestrictionsBean) {
            activity.transactionRestrictions = (TransactionRestrictionsBean) dataBean;
            TmpCache.getInstance().transactionRestrictions = activity.transactionRestrictions;
        }

    }

    @Override
    public final void onDataResultFailure(Object dataBean) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // fall back to the cached restrictions
        if (TmpCache.getInstance().transactionRestrictions != null) {
            // If the cache is empty, the activity keeps its current value, which may still be
            // null.
            activity.transactionRestrictions = TmpCache.getInstance().transactionRestrictions;
        }
    }
}
