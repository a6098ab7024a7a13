/*
 * Callback for the PKR deposit info submitted from the pid dialog. Either outcome first ends the
 * dialog's loading state if it is showing, passing true on success and false on failure. Success
 * then reloads the order detail unless the activity is destroyed. Both outcomes log a submit
 * response event.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

class TranDetailNActivity$4$2$1 implements CommonDataResultCallback {
    public final TranDetailNActivity$4$2 outer;

    @Override
    public final void onDataResultSuccess(Object obj) {
        TranDetailNActivity$4 clickSpan = this.outer.outer;
        // The span assigns pidInfoDialog before registering the listener that creates this
        // callback, so the field is already set when this runs.
        if(clickSpan.activity.pidInfoDialog.isShowing()) {
            clickSpan.activity.pidInfoDialog.closeLoading(true);
        }

        TranDetailNActivity activity = clickSpan.activity;
        if(activity.isDestroyed()) {
            return;
        }
        activity.showLoadingWithView(activity.binding.layoutContainer);
        String orderNo = activity.orderNo;
        activity.requestTransactionDetail(activity.orderType, orderNo, clickSpan.submitType);
        EventMG.getInstance();
        EventMG.logEvent("submit", "pkrPidDialog", "response", null, null);
    }

    @Override
    public final void onDataResultFailure(Object msg) {
        TranDetailNActivity$4 clickSpan = this.outer.outer;
        if(clickSpan.activity.pidInfoDialog.isShowing()) {
            clickSpan.activity.pidInfoDialog.closeLoading(false);
        }

        EventMG.getInstance();
        EventMG.logEvent("submit", "pkrPidDialog", "response", "error", null);
    }

    public TranDetailNActivity$4$2$1(TranDetailNActivity$4$2 outer) {
        this.outer = outer;
    }
}
