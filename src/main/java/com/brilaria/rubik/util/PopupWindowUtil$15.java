/*
 * Click handler for the keypad's action button that either goes to deposit or starts a refill.
 * With deposit true it calls toDeposit and dismisses the keyboard popup. Otherwise it shows the
 * refill loader and registers resetCallback with keyboardCall. A fast repeat click skips both
 * branches, but the click is still reported to analytics on every path.
 */
package com.brilaria.rubik.util;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.IListener.KeyboardCall;
import com.brilaria.rubik.IListener.KeyboardResetViewCallback;
import com.brilaria.rubik.view.widget_dialog.WidgetKeyboardPopupWindow;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$15 implements View.OnClickListener {
    public final boolean deposit;
    public final KeyboardCall keyboardCall;
    public final WidgetKeyboardPopupWindow popupWindow;
    public final WidgetNumericKeypadView keypadView;
    public final KeyboardResetViewCallback resetCallback;

    public PopupWindowUtil$15(boolean deposit, KeyboardCall keyboardCall, WidgetKeyboardPopupWindow popupWindow, WidgetNumericKeypadView keypadView, KeyboardResetViewCallback resetCallback) {
        this.deposit = deposit;
        this.keyboardCall = keyboardCall;
        this.popupWindow = popupWindow;
        this.keypadView = keypadView;
        this.resetCallback = resetCallback;
    }

    @Override
    public void onClick(View v) {
        if (ButtonClickTools.isFastDoubleClick()) {
            // Reported here as well, because the early return skips the report at the end.
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (deposit) {
            keyboardCall.toDeposit();
            popupWindow.dismiss();
        } else {
            keypadView.showRefillLoading();
            keyboardCall.setResetViewCallback(resetCallback);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
