/*
 * Shows a success toast with the ticket-submission text; handleIntent posts it 500 ms later when
 * the launching intent carries showToast set to true.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;

class TranTicketStatusActivity$1 implements Runnable {

    public final TranTicketStatusActivity activity;

    public TranTicketStatusActivity$1(TranTicketStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToastUtils.getInstance().showSuccess(activity.getAppSource().getString(R.string.tv_success_ticket_submission));
    }
}
