package com.brilaria.widget.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose content and look come from a WidgetPopupController.
 */
public class WidgetCommonPopupWindow extends PopupWindow {

    public final WidgetPopupController controller;

    public WidgetCommonPopupWindow(Context context) {
        super(context);
        controller = new WidgetPopupController();
        controller.context = context;
        controller.popupWindow = this;
    }

}
