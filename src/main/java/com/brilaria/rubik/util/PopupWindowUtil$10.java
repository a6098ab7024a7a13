/*
 * Keypad apply-button listener whose callback ignores the submitted input text.
 */
package com.brilaria.rubik.util;

import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$10 implements WidgetNumericKeypadView.NumericKeypadApplyButtonSubmitListener {
    @Override
    public void applyButtonSubmitListener(StringBuilder inputText) {

    }

    public PopupWindowUtil$10() {}
}
