/*
 * Keeps the activity's transaction restrictions current. A successful fetch stores the bean on the
 * activity and in the shared TmpCache, and a failed fetch falls back to the cached copy.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.rubik.util.TmpCache;

// 交易限制信息回调：失败时使用缓存，成功时更新缓存
class DepositPKRActivity$28 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$28(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(Object obj) {
        // When the activity is closing or nothing is cached, a failure leaves restrictions
        // unchanged.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing() && TmpCache.getInstance().transactionRestrictions != null) {
            this.activity.restrictions = TmpCache.getInstance().transactionRestrictions;
        }
    }

    @Override
    public final void onDataResultSuccess(Object result) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // A result of any other type is ignored, so neither the activity nor the cache
            // changes.
            if (result instanceof TransactionRestrictionsBean) {
                this.activity.restrictions = (TransactionRestrictionsBean) result;
                TmpCache.getInstance().transactionRestrictions = this.activity.restrictions;
            }
        }
    }
}
