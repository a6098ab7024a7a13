/*
 * Item-click listener for the accelerated-order dialog. It cancels the dialog held on the
 * activity, opens the activity's online service and then logs a dialog_service_click event tagged
 * with the current orderNo.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.util.CustomDialog.DialogHasAccelerated;
import com.brilaria.rubik.util.event.EventMG;

//服务按钮
class TranDetailNActivity$10 implements DialogHasAccelerated.OnItemViewClickListener {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$10(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick() {
        TranDetailNActivity activity = this.activity;
        activity.accelerateDialog.cancel();

        activity.openOnlineService();
        EventMG.getInstance();
        EventMG.logEvent("dialog_service_click", "transaction_detail", "click", "orderNo:" + activity.orderNo, null);
    }
}
