/*
 * Handles the result of the withdrawal cancel request, and both paths first remove the loading
 * view from the activity's container. A Throwable failure shows a generic operation-error toast. A
 * String failure shows the server message in a fail dialog and reloads the transaction detail with
 * the activity's order type, order number and refund type. Any other failure payload only clears
 * loading. When a success reply is a RechargeOrderDetailBean, it reloads the detail for the
 * returned order, clears the temporary cached text, refreshes the balance when a user presenter
 * exists, logs the cancel and shows a success dialog.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelFailDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

class TranDetailNActivity$8 implements CommonDataResultCallback {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$8(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(final Object resultData) {
        this.activity.cancelLoadingWithView(this.activity.binding.layoutContainer);
        if (resultData instanceof Throwable) {
            String msg = this.activity.getResources().getString(R.string.tv_net_operation_error);
            // Toast errors are recorded to Crashlytics, so the failure callback finishes without
            // throwing.
            try {
                ToastUtils.getInstance().showResult(this.activity.getResources().getString(R.string.tv_cancel_withdraw_failed),msg,false);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (resultData instanceof String) {
            WithdrawCancelFailDialog withdrawCancelFailDialog = new WithdrawCancelFailDialog(this.activity);
            withdrawCancelFailDialog.setFailedMessage((String) resultData);
            withdrawCancelFailDialog.showDialog();
            // The detail is reloaded after the fail dialog opens, so the screen behind it shows
            // the order's current state.
            String transactionId = this.activity.orderNo;
            this.activity.requestTransactionDetail(this.activity.orderType, transactionId, this.activity.refundType);
        }
    }

    @Override
    public final void onDataResultSuccess(final Object resultData) {
        this.activity.cancelLoadingWithView(this.activity.binding.layoutContainer);
        if (resultData instanceof RechargeOrderDetailBean) {
            // Order type 2 and an empty refund type are fixed here rather than read from the
            // activity, and the order number comes from the reply.
            this.activity.requestTransactionDetail(2, ((RechargeOrderDetailBean) resultData).getOrderNo(),"");
            TmpCache.getInstance().text = "";
            // Without a user presenter the balance refresh is skipped and cancelLoading is called
            // instead.
            if (this.activity.userPresenter == null) {
                this.activity.cancelLoading();
            } else {
                HashMap<String, String> headers = RubikApp.instance.buildDeviceParams();
                // The balance request headers start from the device parameters, with source set to
                // "email".
                headers.put("source", "email");
                this.activity.userPresenter.getBalance(headers);
            }
            EventMG eventMG = EventMG.getInstance();
            // The event uses the activity's order number, not the one returned in the reply.
            EventMG.logEvent("cancel", "transaction_detail", "request", RubikHelpers.appendAndGet(new StringBuilder("order No:"), this.activity.orderNo, eventMG), null);
            WithdrawCancelSuccessDialog withdrawCancelSuccessDialog = new WithdrawCancelSuccessDialog(this.activity);
            withdrawCancelSuccessDialog.showDialog();
        }
    }
}
