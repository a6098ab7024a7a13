/*
 * Handles the cancel item of the photo popup by dismissing the popup held in the activity's
 * choosePhotoPopup field. It then reports the click to ThinkingData tracking.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

class TransBaseActivity$4$2 implements View.OnClickListener {
    public final TransBaseActivity$4 popupViewInterface;

    public TransBaseActivity$4$2(TransBaseActivity$4 transBaseActivity$4) {
        this.popupViewInterface = transBaseActivity$4;
    }

    @Override
    public final void onClick(View view) {
        WidgetCommonPopupWindow choosePhotoPopup = this.popupViewInterface.activity.choosePhotoPopup;
        // The field is null until showPhotoPopup has built a popup, so dismissal is skipped in
        // that case.
        if (choosePhotoPopup != null) {
            choosePhotoPopup.dismiss();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
