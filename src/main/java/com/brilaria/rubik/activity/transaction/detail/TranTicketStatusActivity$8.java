/*
 * Receives the result of uploading the edit dialog's picture. On a String result, which it uses as
 * the image URL, it submits the ticket change. The apply number comes from the cached
 * ticketDetail, or from the activity's applyNo when none is cached or the cached one is empty. The
 * request first logs the order number and contact details, then passes all dialog values and the
 * URL to ticketChange, whose reply goes to TranTicketStatusActivity$9.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.rubik.IListener.IOnCallback;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.event.EventMG;

class TranTicketStatusActivity$8 implements IOnCallback {

    public final TranTicketStatusActivity activity;
    public final String orderNo;
    public final long amount;
    public final String contactEmail;
    public final String contactMobile;
    public final String remark;

    public TranTicketStatusActivity$8(TranTicketStatusActivity activity, String orderNo, long amount, String contactEmail, String contactMobile, String remark) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.amount = amount;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
        this.remark = remark;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onSuccess(Object content) {
        if (content instanceof String) {
            String url = (String) content;
            TicketDetailBean bean = activity.ticketDetail;
            // Starting from the empty string lets one isEmpty check cover both a missing bean and
            // a bean without an apply number.
            String applyNo = "";
            if (bean != null) {
                applyNo = bean.getApplyNo();
            }
            if (TextUtils.isEmpty(applyNo)) {
                applyNo = activity.applyNo;
            }
            EventMG mg = EventMG.getInstance();
            EventMG.sendEvent("create_ticket", "drop_order_detail", "request",
                    RubikHelpers.appendAndGet(new StringBuilder("orderNo:").append(orderNo).append(", contactEmail:").append(contactEmail).append(", contactMobile:"), contactMobile, mg), null);
            new UIViewTopUpDataPresenter().ticketChange(orderNo, amount, contactEmail, contactMobile, remark, url, applyNo, new TranTicketStatusActivity$9(activity, orderNo, contactEmail, contactMobile));
        }
    }
}
