package com.brilaria.rubik.util;

import android.view.View;

/**
 * Holds no state; throwing null raises a NullPointerException.
 */
class PopupWindowUtil$23 implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        // This listener is not expected to be invoked.
        throw null;
    }
}
