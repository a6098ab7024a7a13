package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;

class DepositActivity$5 implements CommonDataResultCallback {
    @Override
    public final void onDataResultFailure(Object data) {
        androidx.recyclerview.widget.a_2.C("toUpiApp", "deposit", "response", "notify failed", null);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        androidx.recyclerview.widget.a_2.C("toUpiApp", "deposit", "response", "notify success", null);
    }

    public DepositActivity$5() {}
}
