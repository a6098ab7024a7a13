/*
 * Receives the result of the ticket-detail request started by requestTicketDetail. Both outcomes
 * first log a response event tagged with the requested applyNo, and a failure's event also carries
 * the error. A TicketDetailBean result clears the urgent flag, stores the bean and its order
 * number on the activity, and hands it to bindTicketDetail. bindTicketDetail then hides the
 * loading view, either once the payment picture loads or at once if there is none. Any other
 * result only hides the loading view.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class TranTicketStatusActivity$2 implements CommonDataResultCallback {

    public final TranTicketStatusActivity activity;
    public final String applyNo;

    public TranTicketStatusActivity$2(TranTicketStatusActivity activity, String applyNo) {
        this.activity = activity;
        this.applyNo = applyNo;
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        EventMG mg = EventMG.getInstance();
        EventMG.sendEvent("detail", "drop_order_detail", "response", RubikHelpers.appendAndGet(new StringBuilder("applyNo:"), applyNo, mg), null);
        if (obj instanceof TicketDetailBean) {
            // isUrgent is reset so that a plain detail fetch never shows the priority subtitles,
            // which bindTicketDetail gives only after an urgent update.
            activity.isUrgent = false;
            TicketDetailBean bean = (TicketDetailBean) obj;
            activity.ticketDetail = bean;
            activity.orderNo = bean.getOrderNo();
            TranTicketStatusActivity.bindTicketDetail(activity, bean);
        } else {
            activity.cancelLoading();
        }
    }

    @Override
    public final void onDataResultFailure(Object error) {
        EventMG mg = EventMG.getInstance();
        EventMG.sendEvent("detail", "drop_order_detail", "response",
                RubikHelpers.appendAndGet(new StringBuilder("failed: ").append(error).append(", applyNo:"), applyNo, mg), null);
        // On failure the loading view is hidden and the network error text is passed to AppHelper.showAlert.
        activity.cancelLoading();
        AppHelper.showAlert(activity.getResources().getString(R.string.tv_net_error));
    }
}
