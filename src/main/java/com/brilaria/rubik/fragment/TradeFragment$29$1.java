package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.CustomDialog.AccountPop;

    /**
     * Balance callback for the account popup. Success is forwarded only while the activity is
     * alive and a callback is set. Failure is forwarded under the same checks.
     */
    class TradeFragment$29$1 implements CommonDataResultCallback {
        public final TradeFragment$29 parent;
        public final AccountPop.AccountCallback applyAccountCallback;

        public TradeFragment$29$1(TradeFragment$29 parent, AccountPop.AccountCallback applyAccountCallback) {
            this.parent = parent;
            this.applyAccountCallback = applyAccountCallback;
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public final void onDataResultSuccess(Object obj) {
            if (!this.parent.fragment.isActivityGone() && this.applyAccountCallback != null) {
                this.applyAccountCallback.balanceSuccess(obj);
            }
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public final void onDataResultFailure(Object obj) {
            if (!this.parent.fragment.isActivityGone() && this.applyAccountCallback != null) {
                this.applyAccountCallback.balanceFailed(obj);
            }
        }
    }
