/*
 * Passes a click on to one of two dismissal methods of a BigQrcodeImgDialog, chosen by the type
 * code fixed at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class BigQrcodeClickListener implements View.OnClickListener {
    public final int type;
    public final BigQrcodeImgDialog dialog;

    public BigQrcodeClickListener(BigQrcodeImgDialog bigQrcodeImgDialog, int i) {
        this.type = i;
        this.dialog = bigQrcodeImgDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls dismissFromImgClick. Every other value, negatives included, falls to
        // dismissFromLayoutClick.
        switch (type){
            case 0:
                dialog.dismissFromImgClick(view);
                break;
            default:
                dialog.dismissFromLayoutClick(view);
                break;
        }
    }
}
