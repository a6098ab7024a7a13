/*
 * Receives the compressed picture chosen in the activity and starts its upload. A non-null bitmap
 * is sent as bytes with the current user id and the activity's order number, and the reply goes to
 * the nested callback that also holds the bitmap. A null bitmap shows a network error alert. A
 * compression failure stops the picture dialog's loading, tells the user the picture is too large
 * and logs the error.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_presenter.DeleteAccountInfoPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TranDetailNActivity$9 implements PictureCompressUtils.OnBitmapCallBack {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$9(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bitmap compressionBitmap, byte[] compressionByte, String size) {
        if (compressionBitmap != null) {
            try {
                EventMG.getInstance().logEvent("upload_pic", "transaction_detail", "request", null, null);
                DeleteAccountInfoPresenter deleteAccountInfoPresenter = new DeleteAccountInfoPresenter(new TranDetailNActivity$9$1(this, compressionBitmap));
                // The user id becomes a string by concatenation. Any exception while starting the
                // upload is recorded rather than thrown.
                deleteAccountInfoPresenter.uploadPaymentPicture("" + UserInfoManager.getInstance().getUserInfo().getUserId(), this.activity.orderNo, compressionByte);
            } catch (final Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The choose_pic event with the size string is logged even when starting the upload
            // threw.
            AppHelper.logEvent("choose_pic", "transaction_detail", "response", size, null);
        } else {
            ToastUtils utils = ToastUtils.getInstance();
            AppHelper.showAlert(this.activity.getResources(), R.string.tv_net_error, utils);
        }
    }

    @Override
    public final void onFailure(String error) {
        // The dialog is touched only while it is showing, but the toast and the event below always
        // run.
        if (this.activity.pidInfoDialog != null && this.activity.pidInfoDialog.isShowing()) {
            this.activity.pidInfoDialog.closeLoading(false);
        }
        ToastUtils.getInstance().showAlertObject(this.activity.getResources().getString(R.string.tv_upload_pic_too_large));
        EventMG.logEvent("choose_pic", "transaction_detail", "response", AppHelper.join("error:", error, EventMG.getInstance()), null);
    }
}
