/*
 * Passes a click on to one of three handlers of a FirstAutoBuyClickDialog, chosen by the type code
 * given at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class FirstAutoBuyClickListener implements View.OnClickListener {
    public final int type;
    public final FirstAutoBuyClickDialog dialog;

    public FirstAutoBuyClickListener(FirstAutoBuyClickDialog firstAutoBuyClickDialog, int i) {
        this.type = i;
        this.dialog = firstAutoBuyClickDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 confirms and 1 closes. Every other value, for example 2 or -1, reaches
        // onCancelClick.
        switch (type){
            case 0:
                dialog.onConfirmClick(view);
                break;
            case 1:
                dialog.onCloseClick(view);
                break;
            default:
                dialog.onCancelClick(view);
        }
    }
}
