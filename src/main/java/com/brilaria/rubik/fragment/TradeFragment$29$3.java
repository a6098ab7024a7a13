/*
 * Adapts an AccountPop.AccountCallback to CommonDataResultCallback so that a simulation-balance
 * request can report back to the account popup. Success goes to balanceSuccess and failure goes to
 * balanceFailed, and each passes the result object on unchanged.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.CustomDialog.AccountPop;

class TradeFragment$29$3 implements CommonDataResultCallback {
    /**
     * May be null, and then both results are dropped with no effect.
     */
    public final AccountPop.AccountCallback callback;

    public TradeFragment$29$3(AccountPop.AccountCallback accountCallback) {
        this.callback = accountCallback;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object obj) {
        AccountPop.AccountCallback accountCallback = this.callback;
        if (accountCallback != null) {
            accountCallback.balanceSuccess(obj);
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object obj) {
        AccountPop.AccountCallback accountCallback = this.callback;
        if (accountCallback != null) {
            accountCallback.balanceFailed(obj);
        }
    }
}
