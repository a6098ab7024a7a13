/*
 * Groups characters in an EditText into blocks of four separated by spaces, so "12345678901" shows
 * as "1234 5678 901". beforeTextChanged predicts where the cursor should land. onTextChanged and
 * afterTextChanged both reformat the text and restore that cursor. Their setText calls re-enter
 * the watcher, which stops once the text equals its formatted form. formattedText keeps the last
 * formatted string for the next beforeTextChanged.
 */
package com.brilaria.rubik.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class NumSpaceTextWatcher implements TextWatcher {

    public final EditText editText;
    public int cursorPosition;
    public String formattedText;

    public NumSpaceTextWatcher(EditText mEditText) {
        this.editText = mEditText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // A multi-character insert at position 0 with the cursor at 0, such as replacing the whole
        // text, leaves cursorPosition unchanged.
        if (start == 0 && after > 1 && editText.getSelectionStart() == 0) {
            return;
        }

        String defText = editText.getText().toString().trim();
        if (TextUtils.isEmpty(defText)) {
            return;
        }

        // For a pure deletion, with characters removed and none added, the cursor goes to where
        // the deletion starts.
        if (count > 0 && after == 0) {
            cursorPosition = start;

            if (TextUtils.isEmpty(formattedText)) {
                return;
            }

            String formattedTextReal = formattedText.replaceAll(" ", "");
            if (!defText.equals(formattedTextReal) || start == 0 || start >= formattedText.length()
                    || formattedText.charAt(start) != ' ') {
                return;
            }

            StringBuilder stringBuilder = new StringBuilder(formattedText);
            stringBuilder.deleteCharAt(start - 1);
            cursorPosition = start - 1;
            editText.setText(stringBuilder.toString());
        } else {
            // For an insertion, the cursor goes after the inserted text, plus one when that end is
            // a multiple of 5, where formatting adds a space. For example, typing one character at
            // start 4 gives 5, so "1234" becomes "1234 5" with the cursor at 6.
            if ((start + after) % 5 == 0) {
                cursorPosition = start + after + 1;
            } else {
                cursorPosition = start + after;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String curText = editText.getText().toString();
        if (TextUtils.isEmpty(curText)) {
            return;
        }

        String formatted = formatWithSpaces(curText);
        formattedText = formatted;
        if (formatted.equals(curText)) {
            return;
        }

        editText.setText(formatted);
        try {
            // The cursor is clamped to the formatted length, and any setSelection exception is
            // ignored.
            editText.setSelection(cursorPosition > formatted.length() ? formatted.length() : cursorPosition);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String curText = editText.getText().toString();
        if (TextUtils.isEmpty(curText)) {
            return;
        }

        String formatted = formatWithSpaces(curText);
        formattedText = formatted;
        if (formatted.equals(curText)) {
            return;
        }

        editText.setText(formatted);
        try {
            editText.setSelection(cursorPosition > formatted.length() ? formatted.length() : cursorPosition);
        } catch (Exception ignored) {
        }
    }

    /**
     * Strips every space, then adds a space after each fourth character unless it is the last;
     * only spaces are removed, and other characters are kept. For example, "123456789" gives "1234
     * 5678 9" and "12345678" gives "1234 5678". The output length is n + (n - 1) / 4.
     */
    public static String formatWithSpaces(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        input = input.replaceAll(" ", "");
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (int i = 1; i <= input.length(); i++) {
            if (i % 4 == 0 && i != input.length()) {
                result.append(input.charAt(i - 1) + " ");
            } else {
                result.append(input.charAt(i - 1));
            }
        }
        return result.toString();
    }

}
