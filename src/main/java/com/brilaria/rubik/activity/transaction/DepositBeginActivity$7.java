/*
 * Delayed task that shows a success toast with the currency-prefixed paid amount, then clears
 * orderPaid and paidAmount.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.widget.WidgetManage;

class DepositBeginActivity$7 implements Runnable {
    public final DepositBeginActivity activity;

    public DepositBeginActivity$7(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity may have closed during the 500 ms delay from updateView, and then no toast
        // is shown.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String amount = WidgetManage.getInstance().getCurrency() + activity.paidAmount;
        String msg = activity.getAppSource().getString(R.string.deposit_success_hint)
                + "\n" + activity.getAppSource().getString(R.string.deposit_success_amount_hint) + amount;
        RubikApp.instance.showToast(null, R.drawable.icon_toast_success, msg);
        activity.orderPaid = false;
        activity.paidAmount = "";
    }
}
