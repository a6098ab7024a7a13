/*
 * Shows the localized login-success message unless the activity is gone, as an alert toast in
 * landscape and a success toast in portrait, through the shared ToastUtils instance.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;

class TradeFragment$94 implements Runnable {
    public final TradeFragment fragment;

    public TradeFragment$94(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!this.fragment.isActivityGone()) {
            if (this.fragment.isLandscape) {
                ToastUtils.getInstance().showAlert(this.fragment.getLocalizedResources().getString(R.string.tv_login_success));
            } else {
                ToastUtils.getInstance().showSuccess(this.fragment.getLocalizedResources().getString(R.string.tv_login_success));
            }
        }

    }
}
