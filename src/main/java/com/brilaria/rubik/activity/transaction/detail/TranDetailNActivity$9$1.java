/*
 * Receives the result of uploading a compressed payment picture for the activity's order and
 * updates the picture dialog kept on the activity. The bitmap is held so that, on success, the
 * dialog can show it together with the returned file URL and name. Success acts only while the
 * dialog is still showing, while failure always shows a toast and logs the message.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.graphics.Bitmap;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.PictureResponseBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TranDetailNActivity$9$1 implements CommonDataResultCallback {
    public final TranDetailNActivity$9 bitmapCallBack;
    public final Bitmap bitmap;

    public TranDetailNActivity$9$1(TranDetailNActivity$9 bitmapCallBack, Bitmap bitmap) {
        this.bitmapCallBack = bitmapCallBack;
        this.bitmap = bitmap;
    }

    @Override
    public final void onDataResultSuccess(final Object resultData) {
        // Everything here, including the AppHelper.logEvent call, is skipped if pidInfoDialog was closed during
        // the upload.
        if (this.bitmapCallBack.activity.pidInfoDialog != null && this.bitmapCallBack.activity.pidInfoDialog.isShowing()) {
            // Only a PictureResponseBean carries the file URL and name that the dialog needs.
            if (resultData instanceof PictureResponseBean) {
                String imgPath = ((PictureResponseBean)resultData).getFileUrl();
                String imgName = ((PictureResponseBean)resultData).getFileName();
                this.bitmapCallBack.activity.pidInfoDialog.uploadPicSuccess(this.bitmap,imgPath,imgName);
            } else {
                // A success reply of any other type counts as failed for the dialog, which just
                // leaves its loading state.
                this.bitmapCallBack.activity.pidInfoDialog.closeLoading(false);
            }
            AppHelper.logEvent("upload_pic", "transaction_detail", "response", null, null);
        }
    }

    @Override
    public final void onDataResultFailure(final Object resultData) {
        if (this.bitmapCallBack.activity.pidInfoDialog != null && this.bitmapCallBack.activity.pidInfoDialog.isShowing()) {
            this.bitmapCallBack.activity.pidInfoDialog.closeLoading(false);
        }
        // Generic network error text is the default, and a String payload replaces it as the
        // server's message.
        String msg = this.bitmapCallBack.activity.getResources().getString(R.string.tv_net_error);
        if (resultData instanceof String) {
            msg = (String) resultData;
        }
        // Unlike on success, the toast and the event run even when the dialog was already closed.
        ToastUtils.getInstance().showAlertObject(msg);
        EventMG.getInstance().logEvent("upload_pic", "transaction_detail", "response", msg, null);
    }
}
