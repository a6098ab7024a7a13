/*
 * Compression callback created by handlePickedImage with the picked URI. Each result is dropped if
 * the activity is already gone. Otherwise success and failure are posted to the UI thread and
 * handled there by TranTicketStatusActivity$7$1 and TranTicketStatusActivity$7$2.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.graphics.Bitmap;
import android.net.Uri;

import com.brilaria.rubik.util.PictureCompressUtils;

class TranTicketStatusActivity$7 implements PictureCompressUtils.OnBitmapCallBack {

    public final TranTicketStatusActivity activity;
    public final Uri imageUri;

    public TranTicketStatusActivity$7(TranTicketStatusActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public final void onSuccess(Bitmap bitmap, byte[] bytes, String path) {
        if (activity.isActivityGone()){
            return;
        }
        // The stored URI, not the path the compressor returns, is what later becomes imagePath.
        activity.runOnUiThread(new TranTicketStatusActivity$7$1(this, bitmap));
    }

    @Override
    public final void onFailure(String error) {
        if (activity.isActivityGone()){
            return;
        }
        activity.runOnUiThread(new TranTicketStatusActivity$7$2(this, error));
    }
}
