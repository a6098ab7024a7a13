/*
 * Result callback whose success and failure handlers are both empty, so every result it receives
 * is discarded.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;

class WithDrawBrazilFragment$16 implements CommonDataResultCallback {

    public WithDrawBrazilFragment$16() {
    }

    @Override
    public void onDataResultSuccess(Object result) {
    }

    @Override
    public void onDataResultFailure(Object result) {
    }
}
