/*
 * Runnable bound to one TranDetailNActivity; each run looks up the withdrawal-request success text
 * through the activity's getAppSource and passes it to ToastUtils.showSuccess.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;

// Shows the withdrawal request success toast.
class TranDetailNActivity$1 implements Runnable {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$1(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.getInstance();
        // The text is read when run executes, not when the Runnable is built.
        String message = this.activity.getAppSource().getString(R.string.tv_withdrawal_request_success);
        ToastUtils.showSuccess(message);
    }
}
