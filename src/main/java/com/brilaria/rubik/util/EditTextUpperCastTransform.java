package com.brilaria.rubik.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the text of an edit field in capitals (IFSC codes); the text itself is left as typed.
 */
public class EditTextUpperCastTransform extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
