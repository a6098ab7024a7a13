package com.brilaria.rubik.activity.transaction.detail;

import androidx.recyclerview.widget.a_2;

import com.brilaria.rubik.R;

/**
 * Posted to the UI thread when the ticket change fails. It hides the loading view and passes the
 * network error text to a_2.B.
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
        a_2.B(activity.getResources().getString(R.string.tv_net_error));
    }
}
