/*
 * Reformats an EditText's amount as the user types. It strips everything but digits and the
 * decimal mark, groups the integer digits in threes and keeps at most two decimal digits. It then
 * writes the result back with the cursor at the end. WidgetManage.isNeedTranslateAmount() decides
 * whether "," or "." is the decimal mark, and the other character becomes the grouping separator.
 */
package com.brilaria.rubik.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.brilaria.widget.WidgetManage;

import helper.DecimalJoiner;

public class AmountSeparatorTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * True while afterTextChanged rewrites the text. The nested callbacks fired by setText see it
     * and return early, which stops endless recursion.
     */
    public boolean updating = false;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public AmountSeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.updating) {
            return;
        }
        this.editText.getSelectionStart();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.updating) {
            return;
        }
        this.updating = true;
        String string = editable.toString();
        // Empty input is left alone. The flag is reset before returning so later edits are still
        // formatted.
        if (TextUtils.isEmpty(string)) {
            this.updating = false;
            return;
        }
        String str = "";
        // Some locales use "." for thousands and "," for decimals
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            // Example: "12.345,678" cleans to "12345,678" and splits into "12345" and "678".
            // Decimals are cut to "67", and groupDigits gives "12.345", which DecimalJoiner.join
            // receives with "," and "67".
            String cleaned = string.replaceAll("[^\\d,]", "");
            // If nothing survives cleaning, such as "abc", str stays "" and the field is cleared.
            if (!cleaned.isEmpty()) {
                String[] parts = cleaned.split(",");
                // A lone "," splits to an empty array because Java drops trailing empty strings,
                // so str stays "" and the field is cleared. With more than one separator, only the
                // first two parts are used.
                if (parts.length != 0) {
                    String integerPart = parts[0];
                    if (parts.length > 1) {
                        str = parts[1];
                    }
                    if (str.length() > 2) {
                        str = str.substring(0, 2);
                    }
                    String groupedInteger = groupDigits(integerPart, ".");
                    if (!str.isEmpty()) {
                        str = DecimalJoiner.join(groupedInteger, ",", str);
                    } else if (string.endsWith(",")) {
                        str = DecimalJoiner.join(groupedInteger, ",");
                    } else {
                        str = groupedInteger;
                    }
                }
            }
        } else {
            // Default branch: "." is the decimal mark and "," groups, so "1234.5" gives "1,234"
            // and "5" to DecimalJoiner.join.
            String cleaned = string.replaceAll("[^\\d.]", "");
            if (!cleaned.isEmpty()) {
                String[] parts = cleaned.split("\\.");
                if (parts.length != 0) {
                    String integerPart = parts[0];
                    if (parts.length > 1) {
                        str = parts[1];
                    }
                    if (str.length() > 2) {
                        str = str.substring(0, 2);
                    }
                    String groupedInteger = groupDigits(integerPart, ",");
                    if (!str.isEmpty()) {
                        str = DecimalJoiner.join(groupedInteger, ".", str);
                    } else if (string.endsWith(".")) {
                        str = DecimalJoiner.join(groupedInteger, ".");
                    } else {
                        str = groupedInteger;
                    }
                }
            }
        }
        // setText fires the watcher again while updating is still true, so those calls do nothing.
        // The cursor always jumps to the end, even after an edit in the middle.
        this.editText.setText(str);
        this.editText.setSelection(str.length());
        this.updating = false;
    }

    /**
     * Inserts separator every three characters from the right, so "1234567" with "," gives "1,234,567".
     * Strings of three or fewer characters come back unchanged.
     */
    public static String groupDigits(String digits, String separator) {
        if (digits.length() <= 3) {
            return digits;
        }
        StringBuilder sb = new StringBuilder();
        int iLength = 0;
        // Walks from the last character leftward, counting placed characters in iLength, and
        // inserts the separator before the 4th, 7th and later characters. "1234" places 4, 3 and
        // 2, then inserts "," and places 1, giving "1,234". Characters are not checked to be
        // digits.
        for (int length = digits.length() - 1; length >= 0; length--) {
            if (iLength > 0 && iLength % 3 == 0) {
                sb.insert(0, separator);
            }
            sb.insert(0, digits.charAt(length));
            iLength++;
        }
        return sb.toString();
    }
}
