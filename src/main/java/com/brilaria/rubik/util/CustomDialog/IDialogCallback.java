/*
 * Two-way result contract for a dialog: sureClick passes a result object, and cancelClick passes
 * nothing.
 */
package com.brilaria.rubik.util.CustomDialog;

public interface IDialogCallback {
    void sureClick(Object object);

    void cancelClick();
}
