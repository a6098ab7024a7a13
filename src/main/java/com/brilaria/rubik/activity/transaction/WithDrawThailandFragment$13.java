/*
 * Result callback for the gaid check sent after more than ten 4001 failures; both outcomes are
 * ignored.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;

class WithDrawThailandFragment$13 implements CommonDataResultCallback {
    @Override 
    public void onDataResultSuccess(Object obj) {
    }

    @Override 
    public void onDataResultFailure(Object obj) {
    }
}
