/*
 * Passes a click on to one of two handlers of an OvoDepositDialog, chosen by the type code given
 * at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class OvoDepositClickListener implements View.OnClickListener {
    public final int type;
    public final OvoDepositDialog dialog;

    public OvoDepositClickListener(OvoDepositDialog ovoDepositDialog, int i) {
        this.type = i;
        this.dialog = ovoDepositDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls repayClick. Any other value calls completeClick.
        switch (type){
            case 0:
                dialog.repayClick(view);
                break;
            default:
                dialog.completeClick(view);
                break;
        }
    }
}
