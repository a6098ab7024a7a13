/*
 * CommonDataResultCallback whose success and failure handlers are both empty. A request given this
 * callback has its response discarded either way, and no state changes.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;

class WithDrawPhpActivity$32 implements CommonDataResultCallback {
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object result) {
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object result) {
    }

    public WithDrawPhpActivity$32() {
    }
}
