/*
 * Input filter that turns any lower-case letters in new input into upper case while keeping the
 * source's spans.
 */
package com.brilaria.rubik.activity.user;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public final class UpperCaseInputFilter implements InputFilter {
    public UpperCaseInputFilter() {
    }

    /**
     * Returns null when the range has no lower-case letter, which Android treats as accepting the
     * input unchanged. Otherwise it returns the whole range upper-cased, so "aB1" becomes "AB1".
     */
    @Override
    public final CharSequence filter(CharSequence charSource, int start, int end, Spanned spanned, int dstart, int dend) {
        CharSequence charSequence = null;
        for (int i = start; i < end; i++) {
            if (Character.isLowerCase(charSource.charAt(i))) {
                char[] chars = new char[end - start];
                TextUtils.getChars(charSource, start, end, chars, 0);
                String text = new String(chars);
                charSequence = text.toUpperCase();
                if (charSource instanceof Spanned) {
                    SpannableString sp = new SpannableString(charSequence);
                    // The spans of the original range are copied onto the replacement at offset 0,
                    // so styling on the inserted text survives the case change.
                    TextUtils.copySpansFrom((Spanned) charSource, start, end, null, sp, 0);
                    charSequence = sp;
                }
            }
        }
        return charSequence;
    }
}
