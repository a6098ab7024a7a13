/*
 * Touch listener that always returns false, so it never consumes events and normal view handling
 * continues.
 */
package com.brilaria.rubik.util;

import android.view.MotionEvent;
import android.view.View;

class PopupWindowUtil$26 implements View.OnTouchListener{

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    public PopupWindowUtil$26() {}
}
