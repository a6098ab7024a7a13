/*
 * Runs on the UI thread when compressing a picked image fails. It hides the loading view, shows
 * the picture-too-large toast whatever the error was, and logs the error message in the event.
 */
package com.brilaria.rubik.activity.transaction.detail;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TranTicketStatusActivity$7$2 implements Runnable {
    public final String message;
    public final TranTicketStatusActivity$7 outer;

    public TranTicketStatusActivity$7$2(TranTicketStatusActivity$7 outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public final void run(){
        TranTicketStatusActivity activity = outer.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        ToastUtils.getInstance().showAlertObject(outer.activity.getResources().getString(R.string.tv_upload_pic_too_large));
        EventMG.getInstance().sendEvent("choose_pic", "change_withdraw_account", "response", message, null);
    }
}
