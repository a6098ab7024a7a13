/*
 * Receives the actions of the ticket edit dialog that onClick opens for modifying ticket info.
 * Date, time and photo taps log an event and open the activity's pickers or photo popup. The
 * enlarge action shows the given bitmap in an ImageDialog. Submitting shows the loading view,
 * resolves the order number and starts the image upload; its result continues in
 * TranTicketStatusActivity$8 and then TranTicketStatusActivity$9.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.ImageDialog;
import com.brilaria.rubik.util.CustomDialog.TicketEditDialog;
import com.brilaria.rubik.util.event.EventMG;

class TranTicketStatusActivity$6 implements TicketEditDialog.DialogDropCall {

    public final TranTicketStatusActivity activity;

    public TranTicketStatusActivity$6(TranTicketStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callDate() {
        AppHelper.logEvent("date", "edit_dialog", "click", null, null);
        activity.showDatePicker();
    }

    @Override
    public final void callTime() {
        AppHelper.logEvent("time", "edit_dialog", "click", null, null);
        activity.showTimePicker();
    }

    @Override
    public final void callMaxImage(Bitmap bitmap) {
        AppHelper.logEvent("big_image", "edit_dialog", "click", null, null);

        // No dialog is shown once the activity is finishing or destroyed, and a null bitmap is
        // ignored.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (bitmap == null) {
            return;
        }

        EventMG.getInstance().sendEvent("big_image_dialog", "big_image_dialog", "loadStart", null, null);
        ImageDialog imageDialog = new ImageDialog(activity);
        imageDialog.init(bitmap);
        imageDialog.show();
        EventMG.getInstance().sendEvent("big_image_dialog", "big_image_dialog", "loadComplete", null, null);
    }

    @Override
    public final void callPhoto(View view) {
        AppHelper.logEvent("call_photo", "edit_dialog", "click", null, null);
        activity.showPhotoPopup(view);
    }

    @Override
    public final void submitCall(String orderNo, long amount, String contactEmail, String contactMobile, String remark) {
        AppHelper.logEvent("submit", "edit_dialog", "click", null, null);
        activity.showLoadingWithView(activity.binding.layoutLoading);

        EventMG.getInstance().sendEvent("up_load_img", "drop_order_detail", "request", null, null);
        // The order number falls back in this order: the dialog's value, then the one stored by
        // the last detail fetch, then the text shown in the order number field.
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = activity.orderNo;
        }

        if (TextUtils.isEmpty(orderNo)) {
            orderNo = activity.binding.tvOrderNo.getText().toString();
        }
        // imagePath was set when the picked image was compressed (TranTicketStatusActivity$7$1).
        // The upload callback carries the form values so it can send them once the picture URL is
        // known.
        activity.uploadImage(activity.imagePath, new TranTicketStatusActivity$8(activity, orderNo, amount, contactEmail, contactMobile, remark));
    }
}
