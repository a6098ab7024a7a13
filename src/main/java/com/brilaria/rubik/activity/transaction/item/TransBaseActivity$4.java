/*
 * Wires up the photo popup's content once its layout is inflated. The photo item gets
 * TransBaseActivity$4$1 to open the image picker, and the cancel item gets TransBaseActivity$4$2
 * to dismiss the popup. Both items get the fade touch effect from ViewTouch.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.view.View;
import android.widget.TextView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

class TransBaseActivity$4 implements WidgetCommonPopupWindow.ViewInterface {
    public final TransBaseActivity activity;

    public TransBaseActivity$4(TransBaseActivity transBaseActivity) {
        this.activity = transBaseActivity;
    }

    @Override
    public final void onViewInflated(View view) {
        TextView tvAvatarPhoto = view.findViewById(R.id.tv_avatar_photo);
        TextView tvAvatarCancel = view.findViewById(R.id.tv_avatar_cancel);
        tvAvatarPhoto.setOnClickListener(new TransBaseActivity$4$1(this));

        tvAvatarCancel.setOnClickListener(new TransBaseActivity$4$2(this));

        ViewTouch.getInstance().bindFadeTouchAll(new View[]{tvAvatarPhoto, tvAvatarCancel});
    }
}
