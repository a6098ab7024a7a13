/*
 * Forwards balance results to an AccountPop.AccountCallback: success goes to balanceSuccess and
 * failure to balanceFailed, each only when the callback is non-null. Unlike TradeFragment$29$1, it
 * checks no activity state, so it forwards results even after the activity is gone.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.CustomDialog.AccountPop;

    class TradeFragment$29$2 implements CommonDataResultCallback {
        public final AccountPop.AccountCallback applyAccountCallback;

        public TradeFragment$29$2(AccountPop.AccountCallback applyAccountCallback) {
            this.applyAccountCallback = applyAccountCallback;
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public final void onDataResultSuccess(Object obj) {
            if (this.applyAccountCallback != null) {
                this.applyAccountCallback.balanceSuccess(obj);
            }
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public final void onDataResultFailure(Object obj) {
            if (this.applyAccountCallback != null) {
                this.applyAccountCallback.balanceFailed(obj);
            }
        }
    }
