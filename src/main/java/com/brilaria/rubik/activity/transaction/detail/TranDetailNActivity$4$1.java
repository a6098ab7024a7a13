/*
 * Callback registered on the span's PkrPayKassInputDialog. Back cancels that dialog. A
 * transaction-id submit builds device parameters and sends them through topUpPresenter with a
 * result callback. A confirmation request opens a PkrDepositTransIdSureDialog whose continue
 * button routes back into the same submit.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.PkrDepositTransIdSureDialog;
import com.brilaria.rubik.util.CustomDialog.PkrPayKassInputDialog;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

class TranDetailNActivity$4$1 implements PkrPayKassInputDialog.PkrBankDialogCallBack {
    public final TranDetailNActivity$4 outer;

    @Override
    public final void onDialogBack() {
        this.outer.activity.payKassInputDialog.cancel();
    }

    @Override
    public final void onTransIdClick(String transactionId, boolean isNeedShowAmount, String realAmount) {
        // The parameters start from the device parameters and then add the id, the span's orderNo,
        // a fixed submitOrderType of "1", the entered amount and the span's payChannel.
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("transactionId", transactionId);
        params.put("orderNo", this.outer.orderNo);
        params.put("submitOrderType", "1");
        params.put("realAmount", realAmount);
        params.put("payChannel", this.outer.payChannel);
        EventMG.getInstance();
        EventMG.logEvent("complete", "pkrDialog", "click", null, null);
        this.outer.activity.topUpPresenter.sendPkrTransactionId(params, new TranDetailNActivity$4$1$1(this, realAmount, transactionId));
    }

    @Override
    public final void needShowTransIdSureDialog(String transactionId, boolean isNeedShowAmount, String realAmount) {
        String payType = this.outer.payType;
        TranDetailNActivity activity = this.outer.activity;
        // Each call builds a new confirm dialog and replaces the one stored on the activity. The
        // result callback finds the dialog through that field.
        activity.transIdSureDialog = new PkrDepositTransIdSureDialog(activity, payType);
        activity.transIdSureDialog.setOnDepositTransIdClick(new TranDetailNActivity$4$1$2(this, transactionId, isNeedShowAmount, realAmount));
        activity.transIdSureDialog.showDialog();
    }

    public TranDetailNActivity$4$1(TranDetailNActivity$4 outer) {
        this.outer = outer;
    }
}
