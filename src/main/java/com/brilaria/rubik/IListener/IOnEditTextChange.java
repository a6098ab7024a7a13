package com.brilaria.rubik.IListener;

/**
 * Text changes of the custom edit views (SearchEditView, IfscEditView, CustEditView).
 */
public interface IOnEditTextChange {

    void afterTextChange(String text);

    default void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    default void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
