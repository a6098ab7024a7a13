package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

/**
 * Holds no dialog. Type 0 passes the view to WidgetDialogInputMobile.trackViewClick, and any other
 * type passes it to the WidgetPKRDialogInputMobile container handler.
 */
public final class MobileInputClickListener implements View.OnClickListener {
    public final int type;

    public MobileInputClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                WidgetDialogInputMobile.trackViewClick(view);
                break;
            default:
                WidgetPKRDialogInputMobile.onContainerClick(view);
                break;
        }
    }
}
