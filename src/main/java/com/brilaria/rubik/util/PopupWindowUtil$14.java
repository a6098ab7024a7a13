/*
 * Underlined clickable text span that fills a numeric keypad with one of two preset amounts. On a
 * click that is not a fast repeat, it picks primaryAmount when usePrimary is true and
 * secondaryAmount otherwise, formats it through FormatStringTools.decimalFormat3, submits, hides
 * the message areas and puts the formatted value into the input.
 */
package com.brilaria.rubik.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$14 extends ClickableSpan {
    public final WidgetNumericKeypadView keypadView;
    public final boolean usePrimary;
    public final double primaryAmount;
    public final double secondaryAmount;

    public PopupWindowUtil$14(WidgetNumericKeypadView keypadView, boolean usePrimary, double primaryAmount, double secondaryAmount) {
        this.keypadView = keypadView;
        this.usePrimary = usePrimary;
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
    }

    @Override
    public void onClick(View view) {
        // Taps flagged as fast repeats return before any view is touched.
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        StringBuilder selectIount = new StringBuilder(FormatStringTools.decimalFormat3(String.valueOf(usePrimary ? primaryAmount : secondaryAmount)).toString());
        keypadView.applySubmit();
        // INVISIBLE keeps the message areas' space in the layout, unlike the click view set to
        // GONE below.
        keypadView.getLayout_msg().setVisibility(View.INVISIBLE);
        keypadView.getViewNumericKeypadMsg().setVisibility(View.INVISIBLE);
        keypadView.getViewClick().setVisibility(
                View.GONE);
        keypadView.setInput(selectIount);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The underline marks the span as tappable text.
        ds.setUnderlineText(true);
    }
}
