/*
 * Passes a click on to one of two dismissal methods of a BonusDebitingAboutDialog, chosen by the
 * type code given at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class BonusDebitingAboutClickListener implements View.OnClickListener {
    public final int type;
    public final BonusDebitingAboutDialog dialog;

    public BonusDebitingAboutClickListener(BonusDebitingAboutDialog bonusDebitingAboutDialog, int i) {
        this.type = i;
        this.dialog = bonusDebitingAboutDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls dismissFromCancelIcon. Any other value, negatives included, calls
        // dismissFromClose.
        switch (type){
            case 0:
                dialog.dismissFromCancelIcon(view);
                break;
            default:
                dialog.dismissFromClose(view);
                break;
        }
    }
}
