/*
 * Passes a click on to one of four actions of a WidgetDialogInputMobile, so one listener class can
 * serve several buttons of the mobile-number dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class WidgetDialogInputMobileClickListener implements View.OnClickListener {
    public final int type;
    public final WidgetDialogInputMobile mobileDialog;

    public WidgetDialogInputMobileClickListener(WidgetDialogInputMobile widgetDialogInputMobile, int i) {
        this.type = i;
        this.mobileDialog = widgetDialogInputMobile;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 call onCancel and onClose, and type 2 calls clearNumber. Every other
        // value, for example 3 or -1, submits the number.
        switch (type){
            case 0:
                mobileDialog.onCancel(view);
                break;
            case 1:
                mobileDialog.onClose(view);
                break;
            case 2:
                mobileDialog.clearNumber(view);
                break;
            default:
                mobileDialog.submitNumber(view);
                break;
        }
    }
}
