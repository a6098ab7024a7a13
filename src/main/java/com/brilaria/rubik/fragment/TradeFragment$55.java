/*
 * Refill result callback that reports to a KeyboardResetViewCallback. Success passes 0 to
 * onResize. Failure passes 1 and then shows the failed-refill text, delivered in a way that
 * depends on orientation.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.IListener.KeyboardResetViewCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;

class TradeFragment$55 implements TradeFragmentBase.RefillCall {
    public final KeyboardResetViewCallback callback;
    public final TradeFragment fragment;

    public TradeFragment$55(TradeFragment fragment, KeyboardResetViewCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onRefillSuccess() {
        callback.onResize(0);
    }

    @Override
    public final void onRefillError(Object error) {
        // The resize runs before any message appears, and the error argument is never read, so
        // every failure shows the same text.
        callback.onResize(1);
        // Landscape shows an alert toast; portrait hands the same string resource to AppHelper.showAlert
        // instead.
        if (fragment.isLandscape) {
            ToastUtils.getInstance().showAlert(fragment.getContext().getString(R.string.tv_demo_account_failed_refill));
        } else {
            ToastUtils utils = ToastUtils.getInstance();
            AppHelper.showAlert(fragment.getContext(), R.string.tv_demo_account_failed_refill, utils);
        }
    }
}
