/*
 * Passes a click on to one of two dismissal methods of a BonusAboutDialog, chosen by the type code
 * given at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class BonusAboutClickListener implements View.OnClickListener {
    public final int type;
    public final BonusAboutDialog dialog;

    public BonusAboutClickListener(BonusAboutDialog bonusAboutDialog, int i) {
        this.type = i;
        this.dialog = bonusAboutDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls dismissFromCancelIcon. Any other value calls dismissFromClose.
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
