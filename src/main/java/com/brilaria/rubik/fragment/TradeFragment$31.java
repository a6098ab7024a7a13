/*
 * Clickable span whose click does nothing and whose text is drawn without an underline.
 */
package com.brilaria.rubik.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class TradeFragment$31 extends ClickableSpan {


    @Override
    public void onClick(View view) {
    }

    public TradeFragment$31() {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour is not applied either;
        // underlining is the only thing set explicitly.
        ds.setUnderlineText(false);
    }
}
