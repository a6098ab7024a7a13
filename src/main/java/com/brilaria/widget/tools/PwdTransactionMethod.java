package com.brilaria.widget.tools;

import android.text.method.PasswordTransformationMethod;

/**
 * The password mask of the app's password fields; AppCompatMLengthEditText keeps such text
 * left-to-right.
 */
public class PwdTransactionMethod extends PasswordTransformationMethod {

    private static PwdTransactionMethod instance;

    public static PwdTransactionMethod getInstance() {
        if (instance == null) {
            instance = new PwdTransactionMethod();
        }
        return instance;
    }
}
