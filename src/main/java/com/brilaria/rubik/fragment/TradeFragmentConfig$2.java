/*
 * Result callback whose success and failure methods both do nothing, so the outcome of any request
 * that uses it is dropped.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;

class TradeFragmentConfig$2 implements CommonDataResultCallback {
    public TradeFragmentConfig$2() {
    }

    @Override
    public final void onDataResultSuccess(Object data) {
    }

    @Override
    public final void onDataResultFailure(Object data) {
    }
}
