/*
 * Passes a click on to one of two handlers of a OneClickAutoBuyDialog, chosen by the type code
 * given at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class OneClickAutoBuyClickListener implements View.OnClickListener {
    public final int type;
    public final OneClickAutoBuyDialog dialog;

    public OneClickAutoBuyClickListener(OneClickAutoBuyDialog oneClickAutoBuyDialog, int i) {
        this.type = i;
        this.dialog = oneClickAutoBuyDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls confirmClick. Any other value, negatives included, calls iconCloseClick.
        switch (type){
            case 0:
                dialog.confirmClick(view);
                break;
            default:
                dialog.iconCloseClick(view);
                break;
        }
    }
}
