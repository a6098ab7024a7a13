package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;

/**
 * The order-status update sent for an order created after the page closed; its answer is not used.
 */
class DepositActivity$4 implements CommonDataResultCallback {

    @Override
    public final void onDataResultSuccess(Object data) {
    }

    @Override
    public final void onDataResultFailure(Object data) {
    }
}
