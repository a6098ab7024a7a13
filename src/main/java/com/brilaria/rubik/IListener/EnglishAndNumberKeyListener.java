/*
 * Limits typed input to ASCII letters and digits by overriding DigitsKeyListener's accepted
 * characters, and reports a plain text input type with suggestions turned off.
 */
package com.brilaria.rubik.IListener;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

public class EnglishAndNumberKeyListener extends DigitsKeyListener {

    public static EnglishAndNumberKeyListener instance;
    @Override
    public final int getInputType() {
        return (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public final char[] getAcceptedChars() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
    }
}
