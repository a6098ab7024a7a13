/*
 * An underlined clickable span that opens the mobile input dialog. The dialog is created once, on
 * the first click, and kept on the activity, and every later click reuses it. Because of that, the
 * mobile passed to this span prefills the dialog only the first time.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilaria.rubik.util.CustomDialog.DepositEgpMobileInputDialog;
import com.brilaria.rubik.util.event.EventMG;

class TranDetailNActivity$5 extends ClickableSpan {
    public final TranDetailNActivity activity;
    public final String totalText;
    public final String mobile;

    public TranDetailNActivity$5(TranDetailNActivity activity, String totalText, String mobile) {
        this.activity = activity;
        this.totalText = totalText;
        this.mobile = mobile;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }

    @Override
    public final void onClick(View widget) {
        if (this.activity.egpMobileDialog == null) {
            this.activity.egpMobileDialog = new DepositEgpMobileInputDialog(this.activity);
            this.activity.egpMobileDialog.setOnDialogSureClick(new TranDetailNActivity$5$1(this));
            this.activity.egpMobileDialog.isShowTitle(true);
            this.activity.egpMobileDialog.setMobile(this.mobile);
        }
        // Clears the state left by an earlier submission before the dialog is shown again, so an
        // old success or error is not displayed.
        this.activity.egpMobileDialog.updateBankInfoState(false, "");
        this.activity.egpMobileDialog.showDialog();
        EventMG.getInstance().logEvent("pkrPidDialog", "transaction_detail", "loadComplete", null, null);
    }
}
