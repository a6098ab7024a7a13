/*
 * Handles the server reply to a mobile-number resubmission sent from the mobile input dialog that
 * the activity keeps. On failure the dialog stays open and shows an error. On success the dialog
 * is first marked as succeeded. If the reply is an OrderDetailBean, any non-empty order number is
 * stored on the activity, a result dialog shows the formatted creation time and the mobile, and
 * the input dialog is closed. The activity is reached through the enclosing click handler and
 * span, so every read and write here goes to state the activity owns.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.DepositEgpResubmitResultDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class TranDetailNActivity$5$1$1 implements CommonDataResultCallback {
    public final TranDetailNActivity$5$1 mobileSureClick;

    public TranDetailNActivity$5$1$1(TranDetailNActivity$5$1 mobileSureClick) {
        this.mobileSureClick = mobileSureClick;
    }

    @Override
    public final void onDataResultFailure(final Object resultData) {
        // The dialog may have been dismissed while the request ran, so the message goes into it
        // only while it is still showing.
        if (this.mobileSureClick.mobileSpan.activity.egpMobileDialog != null && this.mobileSureClick.mobileSpan.activity.egpMobileDialog.isShowing()) {
            String message = this.mobileSureClick.mobileSpan.activity.getAppSource().getString(R.string.tv_net_error);
            if (resultData instanceof String) {
                // A String failure payload is taken as the server's message and replaces the
                // generic network error text.
                message = (String) resultData;
            }
            this.mobileSureClick.mobileSpan.activity.egpMobileDialog.updateBankInfoState(false, message);
        }
    }

    @Override
    public final void onDataResultSuccess(final Object resultData) {
        if (this.mobileSureClick.mobileSpan.activity.egpMobileDialog != null && this.mobileSureClick.mobileSpan.activity.egpMobileDialog.isShowing()) {
            this.mobileSureClick.mobileSpan.activity.egpMobileDialog.updateBankInfoState(true, "");
        }
        if (resultData instanceof OrderDetailBean) {
            String orderNo = ((OrderDetailBean)resultData).getOrderNo();
            String mobile = ((OrderDetailBean)resultData).getMobile();
            long createTime = ((OrderDetailBean)resultData).getCreateTime();
            // An empty order number in the reply keeps the activity's current one, so later
            // submissions still have a number to send.
            if (!TextUtils.isEmpty(orderNo)) {
                this.mobileSureClick.mobileSpan.activity.orderNo = orderNo;
            }
            // createTime is read as epoch milliseconds and formatted in the device time zone. For
            // example, 0 gives 1970-01-01 00:00:00 in UTC, and Locale.US keeps the digits ASCII.
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(createTime));
            DepositEgpResubmitResultDialog resultDialog = new DepositEgpResubmitResultDialog(this.mobileSureClick.mobileSpan.activity, new TranDetailNActivity$5$1$1$1(this));
            resultDialog.showContent(text, mobile);
            resultDialog.showDialog();
            // The input dialog is cancelled only after the result dialog is shown, and only for an
            // OrderDetailBean reply. Any other success payload leaves it open in its success
            // state.
            if (this.mobileSureClick.mobileSpan.activity.egpMobileDialog != null && this.mobileSureClick.mobileSpan.activity.egpMobileDialog.isShowing()) {
                this.mobileSureClick.mobileSpan.activity.egpMobileDialog.cancel();
            }
        }
    }
}
