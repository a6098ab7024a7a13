/*
 * Callback for the request that submits a transaction id from the pay-kass input flow. On either
 * outcome it returns at once if the activity is destroyed, then updates whichever of the input
 * dialog and the transaction-id confirm dialog is showing. A String success that starts with
 * "10309" reloads the order detail and shows the rest of the text as an alert. Any other success
 * opens a PkrPayKassSureDialog with the current time, amount and id. A failure marks the open
 * dialogs as failed and logs the error.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.PkrPayKassSureDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class TranDetailNActivity$4$1$1 implements CommonDataResultCallback {
    public final TranDetailNActivity$4$1 outer;
    /**
     * These are the amount and id exactly as submitted; they are shown again in the confirm
     * dialog.
     */
    public final String realAmount;
    public final String transactionId;

    @Override
    public final void onDataResultSuccess(Object obj) {
        TranDetailNActivity$4 clickSpan = this.outer.outer;
        if(clickSpan.activity.isDestroyed()) {
            return;
        }

        if(clickSpan.activity.payKassInputDialog != null && clickSpan.activity.payKassInputDialog.isShowing()) {
            clickSpan.activity.payKassInputDialog.updateBankInfoState(true, "");
        }

        if(clickSpan.activity.transIdSureDialog != null && clickSpan.activity.transIdSureDialog.isShowing()) {
            clickSpan.activity.transIdSureDialog.updateBankInfoState(true);
        }

        if(obj instanceof String) {
            String result = (String)obj;
            // For example, the result "10309abc" reloads the detail and shows "abc". replace
            // removes every occurrence of the prefix, not only the leading one. A non-String
            // result, or one without the prefix, falls through to the confirm dialog.
            if(!TextUtils.isEmpty(result) && result.startsWith("10309")) {
                TranDetailNActivity activity = clickSpan.activity;
                activity.showLoadingWithView(activity.binding.layoutContainer);
                String orderNo = activity.orderNo;
                activity.requestTransactionDetail(activity.orderType, orderNo, clickSpan.submitType);
                ToastUtils.getInstance();
                String message = result.replace("10309", "");
                ToastUtils.showAlertObject(message);
                EventMG.getInstance();
                EventMG.logEvent("complete", "pkrDialog", "response", "error:".concat(result), null);
                // Returning here means no confirm dialog opens for the prefixed result.
                return;
            }
        }

        PkrPayKassSureDialog sureDialog = new PkrPayKassSureDialog(clickSpan.activity, clickSpan.payType);
        // The displayed time is the device clock when the response arrives. It is formatted as
        // yyyy-MM-dd HH:mm:ss with US locale digits in the default time zone.
        String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)).format(new Date());
        sureDialog.setContentValue(time, this.realAmount, this.transactionId);
        sureDialog.setOnKassSureClick(new TranDetailNActivity$4$1$1$1(this));
        sureDialog.showDialog();
        EventMG.getInstance();
        EventMG.logEvent("complete", "pkrDialog", "response", null, null);
    }

    @Override
    public final void onDataResultFailure(Object msg) {
        TranDetailNActivity$4 clickSpan = this.outer.outer;
        if(clickSpan.activity.isDestroyed()) {
            return;
        }

        // The message defaults to the network-error string. Only a String failure replaces it, so
        // a Throwable still reports the generic text.
        String errorMsg = clickSpan.activity.getResources().getString(R.string.tv_net_error);
        if(msg instanceof String) {
            errorMsg = (String)msg;
        }

        if(clickSpan.activity.payKassInputDialog != null && clickSpan.activity.payKassInputDialog.isShowing()) {
            clickSpan.activity.payKassInputDialog.updateBankInfoState(false, errorMsg);
        }

        if(clickSpan.activity.transIdSureDialog != null && clickSpan.activity.transIdSureDialog.isShowing()) {
            clickSpan.activity.transIdSureDialog.updateBankInfoState(false);
        }

        EventMG.getInstance();
        EventMG.logEvent("complete", "pkrDialog", "response", "error:" + errorMsg, null);
    }

    public TranDetailNActivity$4$1$1(TranDetailNActivity$4$1 outer, String realAmount, String transactionId) {
        this.outer = outer;
        this.realAmount = realAmount;
        this.transactionId = transactionId;
    }
}
