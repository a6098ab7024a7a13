package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.util.TmpCache;

/**
 * Result of the demo balance reset. The answer carries the new balance, which is kept and shown
 * before the caller hears of the refill.
 */
class TradeFragmentController$17 implements CommonDataResultCallback {
    public final TradeFragment fragment;
    public final TradeFragmentBase.RefillCall call;

    public TradeFragmentController$17(TradeFragment fragment, TradeFragmentBase.RefillCall call) {
        this.fragment = fragment;
        this.call = call;
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        if (data instanceof BalanceBean) {
            fragment.balanceBean = (BalanceBean) data;
            TmpCache.getInstance().setBalance(fragment.balanceBean);
            fragment.updateBalanceView(fragment.balanceBean);
        }
        call.onRefillSuccess();
    }

    @Override
    public final void onDataResultFailure(Object data) {
        call.onRefillError(data);
    }
}
