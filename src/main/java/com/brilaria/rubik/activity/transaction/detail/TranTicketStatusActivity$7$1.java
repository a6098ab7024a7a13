/*
 * Runs on the UI thread after a picked image has been compressed. It hides the loading view,
 * stores the picked URI's string as the activity's imagePath, and passes the bitmap with that path
 * to the open edit dialog, if there is one.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.graphics.Bitmap;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.TicketEditDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TranTicketStatusActivity$7$1 implements Runnable {
    public final Bitmap bitmap;
    public final TranTicketStatusActivity$7 outer;

    public TranTicketStatusActivity$7$1(TranTicketStatusActivity$7 outer, Bitmap bitmap) {
        this.outer = outer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run()  {
        TranTicketStatusActivity activity = outer.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        String imageUriStr = outer.imageUri.toString();
        outer.activity.imagePath = imageUriStr;
        // If setting the image on the dialog throws, the loading view is hidden, the
        // image-too-large toast is shown and the event is logged with the reason too large.
        try {
            TicketEditDialog dialog = outer.activity.ticketEditDialog;
            if (dialog != null){
                dialog.setImage(bitmap, outer.activity.imagePath);
            }
        }catch (Exception e){
            outer.activity.cancelLoading();
            ToastUtils.getInstance().showAlertObject(outer.activity.getResources().getString(R.string.tv_image_is_to_large));
            EventMG.getInstance().sendEvent("choose_pic", "change_withdraw_account", "response", "too large", null);
        }
    }
}
