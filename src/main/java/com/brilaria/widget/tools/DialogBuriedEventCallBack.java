package com.brilaria.widget.tools;

/**
 * Receives dialog show and cancel events by name, plus reported exceptions.
 */
public interface DialogBuriedEventCallBack {
    void onDialogCancelCallBack(String info);

    void onDialogShowCallBack(String info);

    void onDialogEventException(Exception error);
}
