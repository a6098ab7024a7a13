/*
 * Confirm handler for the PkrPayKassSureDialog shown after a transaction id is submitted. It walks
 * three outer links up to the span, shows loading over the layout container, and re-requests the
 * order detail with the activity's orderType and orderNo and the span's submitType.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.util.CustomDialog.PkrPayKassSureDialog;

class TranDetailNActivity$4$1$1$1 implements PkrPayKassSureDialog.OnKassSureClick {
    public final TranDetailNActivity$4$1$1 outer;

    @Override
    public final void onSureClick() {
        TranDetailNActivity activity = this.outer.outer.outer.activity;
        activity.showLoadingWithView(activity.binding.layoutContainer);
        TranDetailNActivity$4 clickSpan = this.outer.outer.outer;
        String orderNo = clickSpan.activity.orderNo;
        clickSpan.activity.requestTransactionDetail(clickSpan.activity.orderType, orderNo, clickSpan.submitType);
    }

    public TranDetailNActivity$4$1$1$1(TranDetailNActivity$4$1$1 outer) {
        this.outer = outer;
    }
}
