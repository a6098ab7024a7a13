/*
 * Passes a click on to one of two dismissal methods of a BigBarcodeDialog, chosen by the type code
 * fixed at construction.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

public final class BigBarcodeClickListener implements View.OnClickListener {
    public final int type;
    public final BigBarcodeDialog dialog;

    public BigBarcodeClickListener(BigBarcodeDialog bigBarcodeDialog, int i) {
        this.type = i;
        this.dialog = bigBarcodeDialog;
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
