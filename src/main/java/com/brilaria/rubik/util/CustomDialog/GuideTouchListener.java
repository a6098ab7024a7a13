/*
 * One touch listener class serves two guide dialogs and forwards the touch, the view and the
 * stored int array to the dialog's image-touch handler.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.MotionEvent;
import android.view.View;

import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public final class GuideTouchListener implements View.OnTouchListener {
    public final int type;
    public final WidgetDialogNormalBase base;
    public final int[] values;

    public GuideTouchListener(WidgetDialogNormalBase widgetDialogNormalBase, int[] iArr, int i) {
        this.type = i;
        this.base = widgetDialogNormalBase;
        this.values = iArr;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The type decides the cast. Type 0 needs a DepositPhpGuideDialog and any other type needs
        // an UpiAppGuideDialog, or the cast throws ClassCastException. The handler's boolean tells
        // Android whether the touch was consumed.
        switch (type){
            case 0:
                return ((DepositPhpGuideDialog) base).onImageTouch(values, view, motionEvent);
            default:
                return ((UpiAppGuideDialog) base).handleImageTouch(values, view, motionEvent);
        }
    }
}
