/*
 * Declares an interface that has no methods or constants.
 */
package com.brilaria.rubik.view.widget_dialog;

public interface DialogLevelClassName {
}
