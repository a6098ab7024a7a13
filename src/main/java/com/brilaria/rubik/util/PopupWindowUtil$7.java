/*
 * Click listener that dismisses the given keyboard popup if it exists and is showing, then reports
 * the click to ThinkingData auto-tracking with an empty string.
 */
package com.brilaria.rubik.util;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow;

class PopupWindowUtil$7 implements View.OnClickListener {
    public final WidgetKeyboardPopupWindow popupWindow;

    public PopupWindowUtil$7(WidgetKeyboardPopupWindow widgetKeyboardPopupWindow) {
        this.popupWindow = widgetKeyboardPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        WidgetKeyboardPopupWindow widgetKeyboardPopupWindow = this.popupWindow;
        // The null and isShowing checks make a click after the popup has closed do nothing except
        // the tracking call.
        if (widgetKeyboardPopupWindow != null && widgetKeyboardPopupWindow.isShowing()) {
            widgetKeyboardPopupWindow.dismiss();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
