package com.brilaria.rubik.util;

import android.widget.PopupWindow;

/**
 * Holds no state; throwing null raises a NullPointerException.
 */
class PopupWindowUtil$25 implements PopupWindow.OnDismissListener{

    @Override
    public void onDismiss() {
        // This listener is not expected to be invoked.
        throw null;
    }
}
