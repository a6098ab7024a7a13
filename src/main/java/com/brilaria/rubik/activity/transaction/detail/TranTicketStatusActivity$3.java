/*
 * Handles the reply to updateTicketStatus, which carries either an urgent value or a target
 * status. With a TicketDetailBean reply, an urgent request sets isUrgent, rebinds the ticket and
 * shows a success toast unless the new status is 07 or 04. A status change clears isUrgent,
 * rebinds the ticket, hides loading and closes the screen when the target was 03. Without a bean,
 * the urgent case rebinds the cached ticketDetail and toasts, the other case closes the screen for
 * 03 in the same way, and both then hide loading.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;

class TranTicketStatusActivity$3 implements CommonDataResultCallback {

    public final TranTicketStatusActivity activity;
    public final String urgent;
    public final String targetStatus;

    public TranTicketStatusActivity$3(TranTicketStatusActivity activity, String urgent, String targetStatus) {
        this.activity = activity;
        this.urgent = urgent;
        this.targetStatus = targetStatus;
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        if (obj instanceof TicketDetailBean) {
            TicketDetailBean bean = (TicketDetailBean) obj;
            if (!TextUtils.isEmpty(urgent)) {
                activity.isUrgent = true;
                // bindTicketDetail reads isUrgent, so the flag must be set before this call for
                // the priority subtitles to appear.
                TranTicketStatusActivity.bindTicketDetail(activity, bean);
                String st = bean.getStatus();
                if (!"07".equals(st) && !"04".equals(st)) {
                    ToastUtils.getInstance().showSuccess(activity.getAppSource().getString(R.string.tv_urgent_success));
                }
            } else {
                activity.isUrgent = false;
                TranTicketStatusActivity.bindTicketDetail(activity, bean);
                activity.cancelLoading();
                if (!TextUtils.isEmpty(targetStatus) && "03".equals(targetStatus)) {
                    activity.finish();
                }
            }
        } else {
            if (!TextUtils.isEmpty(urgent)) {
                activity.isUrgent = true;
                // Falls back to the last bean stored by the detail fetch; if that is still null,
                // bindTicketDetail only resets the steps.
                TranTicketStatusActivity.bindTicketDetail(activity, activity.ticketDetail);
                ToastUtils.getInstance().showSuccess(activity.getAppSource().getString(R.string.tv_urgent_success));
            } else {
                activity.isUrgent = false;
                if (!TextUtils.isEmpty(targetStatus) && "03".equals(targetStatus)) {
                    activity.finish();
                }
            }
            activity.cancelLoading();
        }
    }

    @Override
    public final void onDataResultFailure(Object error) {
        // On failure the loading view is hidden and the network error text is passed to AppHelper.showAlert.
        activity.cancelLoading();
        AppHelper.showAlert(activity.getResources().getString(R.string.tv_net_error));
    }
}
