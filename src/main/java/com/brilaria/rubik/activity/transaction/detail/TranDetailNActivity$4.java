/*
 * Underlined clickable span built from one order's detail; a click opens one of two PKR deposit
 * dialogs. In kass-input mode it opens the activity's PkrPayKassInputDialog, prefilled with this
 * order's amount. Otherwise it opens a PkrDepositPidInfoDialog prefilled from the order's mobile,
 * bank number and user name. Both dialogs are stored on the activity and created only on the first
 * click. Their listeners keep a path back to this span for the order number, pay channel, pay type
 * and submitType used by later requests.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.rubik.util.CustomDialog.PkrDepositPidInfoDialog;
import com.brilaria.rubik.util.CustomDialog.PkrPayKassInputDialog;
import com.brilaria.rubik.util.event.EventMG;

/**
 * Opens the PKR deposit dialogs from the order detail
 *
 */
class TranDetailNActivity$4 extends ClickableSpan {
    public final OrderDetailBean orderDetail;
    public final boolean isBankAccount;
    public final String payType;
    public final boolean kassInputMode;
    public final String orderNo;
    public final String payChannel;
    public final String submitType;
    public final String thisRealAmount;
    public final TranDetailNActivity activity;

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }

    @Override
    public final void onClick(View widget) {
        if(this.kassInputMode) {
            // The dialog is created once and then reused. Later clicks only reset the amount and
            // show it, so the pay type and callback stay those of the span that first created it,
            // even if the activity later builds a new span.
            if(this.activity.payKassInputDialog == null) {
                this.activity.payKassInputDialog = new PkrPayKassInputDialog(this.activity, this.payType);
                this.activity.payKassInputDialog.isNeedShowAmount(true);
                this.activity.payKassInputDialog.setPkrBankDialogCallBack(new TranDetailNActivity$4$1(this));
            }

            this.activity.payKassInputDialog.setEditAmount(this.thisRealAmount);
            this.activity.payKassInputDialog.showDialog();
        } else {
            // The text content is set only when the dialog is created, so later clicks do not
            // refill it from orderDetail.
            if(this.activity.pidInfoDialog == null) {
                this.activity.pidInfoDialog = new PkrDepositPidInfoDialog(this.activity);
                this.activity.pidInfoDialog.setOnPkrDepositListener(new TranDetailNActivity$4$2(this));
                PkrDepositPidInfoDialog pidInfoDialog = this.activity.pidInfoDialog;
                String mobile = this.orderDetail.getMobile();
                String bankNum = this.orderDetail.getBankNum();
                String userName = this.orderDetail.getUserName();
                pidInfoDialog.setTextContent(this.isBankAccount, mobile, bankNum, userName);
            }

            this.activity.pidInfoDialog.showDialog();
        }

        // The same pkrPidDialog event is logged on every click in either mode.
        EventMG.getInstance();
        EventMG.logEvent("pkrPidDialog", "transaction_detail", "loadComplete", null, null);
    }

    public TranDetailNActivity$4(TranDetailNActivity activity, boolean kassInputMode, String payType, String orderNo, String payChannel, String submitType, String thisRealAmount, boolean isBankAccount, OrderDetailBean orderDetail) {
        this.activity = activity;
        this.kassInputMode = kassInputMode;
        this.payType = payType;
        this.orderNo = orderNo;
        this.payChannel = payChannel;
        this.submitType = submitType;
        this.thisRealAmount = thisRealAmount;
        this.isBankAccount = isBankAccount;
        this.orderDetail = orderDetail;
    }
}
