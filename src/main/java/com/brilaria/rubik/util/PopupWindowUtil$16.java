/*
 * Underlined clickable span that fills the keypad from the user's balance: the total amount when
 * useTotal is true, otherwise the simulation value. The chosen value goes through
 * FormatStringTools.decimalFormat3 into selectIpunt before the submit. Then the message areas
 * become invisible and the click view gone.
 */
package com.brilaria.rubik.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.view.WidgetNumericKeypadView;

class PopupWindowUtil$16 extends ClickableSpan {
    public final WidgetNumericKeypadView keypadView;
    public final boolean useTotal;
    public final BalanceBean balance;

    public PopupWindowUtil$16(WidgetNumericKeypadView keypadView, boolean useTotal, BalanceBean balance) {
        this.keypadView = keypadView;
        this.useTotal = useTotal;
        this.balance = balance;
    }

    @Override
    public void onClick(View view) {
        // Taps flagged as fast repeats by ButtonClickTools are ignored.
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        // A null keypad makes the click do nothing; balance must be non-null, since only the
        // keypad is checked.
        if (keypadView != null) {
            keypadView.selectIpunt(FormatStringTools
                    .decimalFormat3(
                            useTotal ? balance.getTotalAmount() : balance.getSimulation()
                    ).toString());
            keypadView.applySubmit();
            keypadView.getLayout_msg().setVisibility(View.INVISIBLE);
            keypadView.getViewNumericKeypadMsg().setVisibility(View.INVISIBLE);
            keypadView.getViewClick().setVisibility(
                    View.GONE);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
