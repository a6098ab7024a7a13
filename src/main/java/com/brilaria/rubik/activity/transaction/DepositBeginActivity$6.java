/*
 * Callback for the deposit limits request. A successful TransactionRestrictionsBean replaces the
 * activity's restrictions and is cached in TmpCache. On failure, the cached limits are used
 * instead if there are any. checkAmountRange prefers these limits over its built-in country
 * defaults.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.rubik.util.TmpCache;

class DepositBeginActivity$6 implements CommonDataResultCallback {
    public final DepositBeginActivity activity;

    public DepositBeginActivity$6(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (!(data instanceof TransactionRestrictionsBean)) {
            return;
        }
        activity.restrictions = (TransactionRestrictionsBean) data;
        TmpCache.getInstance().transactionRestrictions = (activity.restrictions);
    }

    @Override
    public final void onDataResultFailure(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        TmpCache cache = TmpCache.getInstance();
        TransactionRestrictionsBean cacheRestrict = cache.transactionRestrictions;
        // With nothing cached, the activity keeps whatever restrictions it already had, possibly
        // null, which leaves the country defaults in force.
        if (cacheRestrict != null) {
            activity.restrictions = cacheRestrict;
        }
    }
}
