/*
 * Limits typed input to ASCII letters, plus a space when spaceAllowed is set, and reports a plain
 * text input type with suggestions turned off.
 */
package com.brilaria.rubik.IListener;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

public class EnglishKeyListener extends DigitsKeyListener {

    public static EnglishKeyListener instance;
    /**
     * Checked on each getAcceptedChars call, so it can be toggled after the listener is created.
     */
    public boolean spaceAllowed = false;
    @Override
    public final int getInputType() {
        return (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public final char[] getAcceptedChars() {
        if(spaceAllowed){
            return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ".toCharArray();
        }else {
            return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        }
    }
}
