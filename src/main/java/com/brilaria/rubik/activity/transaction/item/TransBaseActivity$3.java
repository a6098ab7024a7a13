/*
 * Receives the upload presenter's result for uploadImage and passes it to the caller's
 * IOnCallback. Success hands the uploaded image's data_url to onSuccess on the current thread,
 * while failure moves to the UI thread through TransBaseActivity$3$1. Both paths do nothing once
 * the activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction.item;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.rubik.IListener.IOnCallback;

class TransBaseActivity$3 implements CommonDataResultCallback {
    public final TransBaseActivity activity;
    public final IOnCallback callback;

    public TransBaseActivity$3(TransBaseActivity transBaseActivity, IOnCallback iOnCallback) {
        this.activity = transBaseActivity;
        this.callback = iOnCallback;
    }

    @Override
    public final void onDataResultSuccess(Object o) {
        if (this.activity.isActivityGone()) {
            return;
        }
        // A success result of any other type is dropped, and the callback is not called.
        if (o instanceof UploadImageBean) {
            String data_url = ((UploadImageBean) o).getData_url();
            IOnCallback iOnCallback = this.callback;
            if (iOnCallback != null) {
                iOnCallback.onSuccess(data_url);
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
        TransBaseActivity transBaseActivity = this.activity;
        if (transBaseActivity.isActivityGone()) {
            return;
        }
        transBaseActivity.runOnUiThread(new TransBaseActivity$3$1(this, o));
    }
}
