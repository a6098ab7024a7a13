/*
 * Result callback that ignores both outcomes: success and failure data are received and discarded.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;

class WithDrawBankFragment$15 implements CommonDataResultCallback {

    @Override
    public final void onDataResultFailure(Object data) {
    }

    @Override
    public final void onDataResultSuccess(Object data) {
    }

    public WithDrawBankFragment$15() {
    }
}
