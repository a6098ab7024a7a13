/*
 * Runs on the UI thread after an image upload fails. It picks the message to show, tells the
 * caller's callback, stops the loading indicator, logs a response event and shows the message in
 * an alert.
 */
package com.brilaria.rubik.activity.transaction.item;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TransBaseActivity$3$1 implements Runnable {
    public final TransBaseActivity$3 resultCallback;
    public final Object error;

    public TransBaseActivity$3$1(TransBaseActivity$3 transBaseActivity$3, Object obj) {
        this.resultCallback = transBaseActivity$3;
        this.error = obj;
    }

    @Override
    public final void run() {
        TransBaseActivity activity = this.resultCallback.activity;
        String message = activity.getResources().getString(R.string.tv_net_error);
        Object obj = this.error;
        // Only a String error replaces the default tv_net_error text; any other object, including
        // null, keeps the default.
        if (obj instanceof String) {
            message = (String) obj;
        }
        this.resultCallback.callback.onError();
        int initialCode = TransBaseActivity.initialCode;
        activity.cancelLoading();

        EventMG instance = EventMG.instance();
        // The event detail is "respone:" followed by the chosen message, so a String error
        // "timeout" gives "respone:timeout".
        instance.doAddMyPlan("up_load_img", activity.simpleName, "response", "respone:" + message, null);

        ToastUtils.getInstance().showAlertObject(message);
    }
}
