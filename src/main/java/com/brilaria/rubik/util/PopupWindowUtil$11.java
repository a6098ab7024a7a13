/*
 * Reacts to a keyboard reset signal on one numeric keypad. A visibility of 0 submits the pending
 * input and hides the message areas, while any other value only stops the refill loading
 * indicator.
 */
package com.brilaria.rubik.util;

import android.view.View;

import com.brilaria.rubik.IListener.KeyboardResetViewCallback;
import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$11 implements KeyboardResetViewCallback {
    public final WidgetNumericKeypadView keypadView;

    public PopupWindowUtil$11(WidgetNumericKeypadView keypadView) {
        this.keypadView = keypadView;
    }

    @Override
    public void onResize(int visibility) {
        // 0 is the value of View.VISIBLE.
        if (visibility == 0) {
            keypadView.applySubmit();
            keypadView.getLayout_msg().setVisibility(View.GONE);
            keypadView.getViewNumericKeypadMsg().setVisibility(
                    View.GONE);
            keypadView.stopRefillLoading();
            keypadView.getLayout_msg().setVisibility(View.GONE);
        }else {
            keypadView.stopRefillLoading();
        }
    }
}
