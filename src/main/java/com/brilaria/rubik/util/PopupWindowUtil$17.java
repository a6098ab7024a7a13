/*
 * Text-span form of the deposit or refill action. With deposit true it calls toDeposit and
 * dismisses the keyboard popup. Otherwise it shows the refill loader, blanks the keypad message
 * text and registers resetCallback with keyboardCall. It sends no analytics event, and its text is
 * drawn without an underline.
 */
package com.brilaria.rubik.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilaria.rubik.IListener.KeyboardCall;
import com.brilaria.rubik.IListener.KeyboardResetViewCallback;
import com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$17 extends ClickableSpan {
    public final boolean deposit;
    public final KeyboardCall keyboardCall;
    public final WidgetKeyboardPopupWindow popupWindow;
    public final WidgetNumericKeypadView keypadView;
    public final KeyboardResetViewCallback resetCallback;

    public PopupWindowUtil$17(boolean deposit, KeyboardCall keyboardCall, WidgetKeyboardPopupWindow popupWindow, WidgetNumericKeypadView keypadView, KeyboardResetViewCallback resetCallback) {
        this.deposit = deposit;
        this.keyboardCall = keyboardCall;
        this.popupWindow = popupWindow;
        this.keypadView = keypadView;
        this.resetCallback = resetCallback;
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps return before either branch runs.
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        if (deposit) {
            keyboardCall.toDeposit();
            popupWindow.dismiss();
        } else {
            keypadView.showRefillLoading();
            // The message text is emptied while the loader runs.
            keypadView.getViewNumericKeypadMsg().setText("");
            keyboardCall.setResetViewCallback(resetCallback);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // No underline, so the span looks like plain text while it still reacts to taps.
        ds.setUnderlineText(false);
    }
}
