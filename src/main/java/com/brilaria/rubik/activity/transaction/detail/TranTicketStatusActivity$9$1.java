package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;

/**
 * Posted to the UI thread when the ticket change fails. It hides the loading view and passes the
 * network error text to AppHelper.showAlert.
 */
class TranTicketStatusActivity$9$1 implements Runnable {
    public final TranTicketStatusActivity$9 outer;

    public TranTicketStatusActivity$9$1(TranTicketStatusActivity$9 outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        TranTicketStatusActivity activity = outer.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        AppHelper.showAlert(activity.getResources().getString(R.string.tv_net_error));
    }
}
