/*
 * Handles the reply to the ticket change request sent from TranTicketStatusActivity$8. Both
 * outcomes log a response event with the order number and contact details. On success the loading
 * view is hidden. A TicketDetailBean reply with a non-empty new apply number then triggers a fresh
 * detail fetch and closes the edit dialog, and any bean reply ends with a success result toast. On
 * failure, unless the activity is finishing or destroyed, TranTicketStatusActivity$9$1 is posted
 * to the UI thread.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TranTicketStatusActivity$9 implements CommonDataResultCallback {

    public final TranTicketStatusActivity activity;
    public final String orderNo;
    public final String contactEmail;
    public final String contactMobile;

    public TranTicketStatusActivity$9(TranTicketStatusActivity activity, String orderNo, String contactEmail, String contactMobile) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        EventMG mg = EventMG.getInstance();
        EventMG.sendEvent("create_ticket", "drop_order_detail", "response",
                RubikHelpers.appendAndGet(new StringBuilder("orderNo:").append(orderNo).append(", contactEmail:").append(contactEmail).append(", contactMobile:"), contactMobile, mg), null);
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        if (obj instanceof TicketDetailBean) {
            TicketDetailBean bean = (TicketDetailBean) obj;
            String newApplyNo = bean.getApplyNo();
            if (!TextUtils.isEmpty(newApplyNo)) {
                // requestTicketDetail also replaces the activity's applyNo, so later button
                // actions apply to the new ticket.
                activity.requestTicketDetail(newApplyNo);
                if (activity.ticketEditDialog != null) {
                    activity.ticketEditDialog.cancel();
                }
            }

            // The toast shows for any bean reply; when the bean has no apply number the dialog
            // stays open and no refresh happens.
            ToastUtils.getInstance().showResult(activity.getAppSource().getString(R.string.tv_success_modify),
                    activity.getAppSource().getString(R.string.tv_success_modify_des), true);
        }
    }

    @Override
    public final void onDataResultFailure(Object error) {
        EventMG mg = EventMG.getInstance();
        EventMG.sendEvent("create_ticket", "drop_order_detail", "response",
                RubikHelpers.appendAndGet(new StringBuilder("failed:").append(error).append(", orderNo:").append(orderNo).append(", contactEmail:").append(contactEmail).append(", contactMobile:"), contactMobile, mg), null);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new TranTicketStatusActivity$9$1(this));
    }
}
