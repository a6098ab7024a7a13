/*
 * Keeps the activity's deposit restrictions in step with the shared TmpCache singleton. A
 * successful reply of the right type goes to both, and a failure copies the cached value back onto
 * the activity.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.rubik.util.TmpCache;

/**
 * The deposit limits fetched again on retry; a failure falls back to the cached limits.
 */
class DepositPhilippineActivity$5 implements CommonDataResultCallback {
    public final DepositPhilippineActivity activity;

    public DepositPhilippineActivity$5(DepositPhilippineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        // Replies of any other type leave both the activity and the cache unchanged.
        if (data instanceof TransactionRestrictionsBean) {
            activity.restrictions = (TransactionRestrictionsBean) data;
            TmpCache.getInstance().transactionRestrictions = activity.restrictions;
        }
    }

    @Override
    public final void onDataResultFailure(Object data) {
        // This overwrites whatever the activity held with the cache's current value, which may be
        // null if nothing was ever stored.
        activity.restrictions = TmpCache.getInstance().transactionRestrictions;
    }
}
