/*
 * Passes a click on to one of three handlers of an UpiAppGuideDialog, chosen by the type code
 * given at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class UpiAppGuideClickListener implements View.OnClickListener {
    public final int type;
    public final UpiAppGuideDialog dialog;

    public UpiAppGuideClickListener(UpiAppGuideDialog upiAppGuideDialog, int i) {
        this.type = i;
        this.dialog = upiAppGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 moves to the next step and 1 closes. Every other value, for example 2 or -1,
        // reaches handleCancelClick.
        switch (type){
            case 0:
                dialog.handleNextClick(view);
                break;
            case 1:
                dialog.handleCloseClick(view);
                break;
            default:
                dialog.handleCancelClick(view);
        }
    }
}
