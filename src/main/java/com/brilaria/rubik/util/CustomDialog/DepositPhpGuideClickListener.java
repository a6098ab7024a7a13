/*
 * Passes a click on to one of two handlers of a DepositPhpGuideDialog, chosen by the type code
 * given at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class DepositPhpGuideClickListener implements View.OnClickListener {
    public final int type;
    public final DepositPhpGuideDialog dialog;

    public DepositPhpGuideClickListener(DepositPhpGuideDialog depositPhpGuideDialog, int i) {
        this.type = i;
        this.dialog = depositPhpGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onNextClick. Any other value calls onCloseClick.
        switch (type){
            case 0:
                dialog.onNextClick(view);
                break;
            default:
                dialog.onCloseClick(view);
                break;
        }
    }
}
