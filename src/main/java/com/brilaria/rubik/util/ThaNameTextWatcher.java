/*
 * Listens to a text field and, after each edit, tells a listener whether the field now holds text
 * or is empty. afterTextChanged is the only callback that acts.
 */
package com.brilaria.rubik.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class ThaNameTextWatcher implements TextWatcher {

    private OnPointInputListener onPointInputListener;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // With no listener set, the call throws and the catch swallows it, so edits made before
        // setOnPointInputListener are ignored.
        try {
            if (s.length() > 0) {
                onPointInputListener.getTdEdPassWord();
            } else {
                onPointInputListener.getTdEdPassWordEmpty();
            }
        } catch (Exception e) {

        }
    }

    public void setOnPointInputListener(OnPointInputListener onPointInputListener) {
        this.onPointInputListener = onPointInputListener;
    }

    public interface OnPointInputListener {
        void getTdEdPassWord();

        void getTdEdPassWordEmpty();
    }
}
