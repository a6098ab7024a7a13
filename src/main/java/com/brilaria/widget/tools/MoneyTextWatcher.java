package com.brilaria.widget.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String editTest = editable.toString().trim();
        int pointPos = editTest.indexOf(".");
        int commaPos = editTest.indexOf(",");
        int lastComma = editTest.lastIndexOf(",");

        if (pointPos >= 0) {
            // Each pass deletes the character at pointPos + digits + 1, so with two digits "1.234" becomes "1.23". The
            // deletion fires afterTextChanged again, which repeats until only the configured decimals remain.
            if (editTest.length() - pointPos - 1 > digits) {
                int start = pointPos + digits + 1;
                int end = start + 1;
                editable.delete(start, end);
            }
        }

        if (commaPos >= 0) {
            // A second comma truncates everything after the first comma, so "1,2,3" becomes "1,".
            // A single comma is limited to the configured decimals, the same as a point.
            if (lastComma > commaPos) {
                commaPos++;
                int length = editable.length();
                editable.delete(commaPos, length);
            } else {
                if (editTest.length() - commaPos - 1 > digits) {
                    int start = commaPos + digits + 1;
                    int end = start + 1;
                    editable.delete(start, end);
                }
            }
        }
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

}
