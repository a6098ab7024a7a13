/*
 * Close-button handler that dismisses a common popup and then reports the click to analytics.
 */
package com.brilaria.rubik.util;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

class PopupWindowUtil$18 implements View.OnClickListener {
    public final WidgetCommonPopupWindow commonPopup;

    public PopupWindowUtil$18(WidgetCommonPopupWindow commonPopup) {
        this.commonPopup = commonPopup;
    }

    @Override
    public void onClick(View v) {
        // Any exception from dismiss is swallowed, so the analytics call below still runs.
        try {
            commonPopup.dismiss();
        } catch (Exception ignored) {

        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
