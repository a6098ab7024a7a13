/*
 * Feeds each result reported by the keypad's input listener back into the same keypad view by
 * passing the received StringBuilder to setInput.
 */
package com.brilaria.rubik.util;

import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$9 implements WidgetNumericKeypadView.NumericKeypadInputResltListener {
    public final WidgetNumericKeypadView keypadView;

    public PopupWindowUtil$9(WidgetNumericKeypadView widgetNumericKeypadView) {
        this.keypadView = widgetNumericKeypadView;
    }

    @Override
    public final void inputNumericKeypadListenerResult(StringBuilder sb) {
        this.keypadView.setInput(sb);
    }
}
