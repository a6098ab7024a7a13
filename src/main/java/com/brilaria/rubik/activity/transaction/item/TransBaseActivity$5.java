/*
 * Forwards the photo popup's dismissal to the activity's onPhotoPopupDismissed hook, which does
 * nothing unless a subclass overrides it.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.widget.PopupWindow;

class TransBaseActivity$5 implements PopupWindow.OnDismissListener {
    public final TransBaseActivity activity;

    public TransBaseActivity$5(TransBaseActivity transBaseActivity) {
        this.activity = transBaseActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.onPhotoPopupDismissed();
    }
}
