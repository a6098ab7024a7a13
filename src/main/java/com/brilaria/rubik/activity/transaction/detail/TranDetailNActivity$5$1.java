/*
 * Takes the mobile number entered in the input dialog and sends it, with the activity's order
 * number and the fixed value "1", to the top-up presenter, which passes its reply to the nested
 * result callback.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.text.TextUtils;

import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DepositEgpMobileInputDialog;

class TranDetailNActivity$5$1 implements DepositEgpMobileInputDialog.OnDialogSureClick {
    public final TranDetailNActivity$5 mobileSpan;

    public TranDetailNActivity$5$1(TranDetailNActivity$5 mobileSpan) {
        this.mobileSpan = mobileSpan;
    }

    @Override
    public final void onDialogBack() {
    }

    @Override
    public final void onSureClick(final String inputMobile) {
        // The presenter is created lazily and kept on the activity, so later submissions reuse it.
        if (this.mobileSpan.activity.topUpPresenter == null) {
            this.mobileSpan.activity.topUpPresenter = new UIViewTopUpDataPresenter();
        }
        // Without an order number nothing is sent and the dialog gets no reply, so it stays as it
        // is.
        if (!TextUtils.isEmpty(this.mobileSpan.activity.orderNo)) {
            this.mobileSpan.activity.topUpPresenter.submitEgpMobile(this.mobileSpan.activity.orderNo, inputMobile, "1", new TranDetailNActivity$5$1$1(this));
        }
    }
}
