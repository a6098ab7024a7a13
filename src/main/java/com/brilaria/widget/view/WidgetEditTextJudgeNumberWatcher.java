/*
 * Limits typed numbers that use a dot as the decimal separator: at most 8 characters when there is
 * no dot, and 2 digits after it. The edit in afterTextChanged triggers the watcher again, so
 * longer input is cut one character per pass.
 */
package com.brilaria.widget.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class WidgetEditTextJudgeNumberWatcher implements TextWatcher {

    private EditText editText;

    public WidgetEditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        judgeNumber(editable);
    }

    public void judgeNumber(Editable editable) {
        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        // Without a dot after the first character, e.g. 123456789 becomes 12345678.
        if (posDot <= 0) {
            if (temp.length() <= 8) {
                return;
            }
            editable.delete(8, 9);
            return;
        }
        // e.g. 1.234 becomes 1.23.
        if (temp.length() - posDot - 1 > 2) {
            editable.delete(posDot + 3, posDot + 4);
        }
    }
}
