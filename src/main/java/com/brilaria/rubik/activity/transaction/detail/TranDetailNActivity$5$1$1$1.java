/*
 * Confirm callback reached through mobileSureClick and mobileSpan. Confirming shows loading over
 * the layout container and re-requests the order detail with the activity's orderType and orderNo,
 * passing the span's totalText as the third argument. Cancel does nothing.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.util.CustomDialog.IDialogCallback;

class TranDetailNActivity$5$1$1$1 implements IDialogCallback {
    public final TranDetailNActivity$5$1$1 outer;

    @Override
    public final void sureClick(Object object) {
        TranDetailNActivity activity = this.outer.mobileSureClick.mobileSpan.activity;
        activity.showLoadingWithView(activity.binding.layoutContainer);
        TranDetailNActivity$5 outerSpan = this.outer.mobileSureClick.mobileSpan;
        String orderNo = outerSpan.activity.orderNo;
        outerSpan.activity.requestTransactionDetail(outerSpan.activity.orderType, orderNo, outerSpan.totalText);
    }

    @Override
    public final void cancelClick() {
    }

    public TranDetailNActivity$5$1$1$1(TranDetailNActivity$5$1$1 outer) {
        this.outer = outer;
    }
}
