/*
 * Passes a click on to one of two handlers of a DepositIndonesiaBonusDialog, chosen by the type
 * code fixed when the listener is built.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class DepositIndonesiaBonusClickListener implements View.OnClickListener {
    public final int type;
    public final DepositIndonesiaBonusDialog dialog;

    public DepositIndonesiaBonusClickListener(DepositIndonesiaBonusDialog depositIndonesiaBonusDialog, int i) {
        this.type = i;
        this.dialog = depositIndonesiaBonusDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onToDepositClick. Any other value, negatives included, calls onCloseClick.
        switch (type){
            case 0:
                dialog.onToDepositClick(view);
                break;
            default:
                dialog.onCloseClick(view);
                break;
        }
    }
}
