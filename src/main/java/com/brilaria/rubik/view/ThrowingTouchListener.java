/*
 * Touch listener whose onTouch never returns normally for any action; the ACTION_DOWN/ACTION_MOVE
 * branch and the fall-through do the same thing.
 */
package com.brilaria.rubik.view;

import android.view.MotionEvent;
import android.view.View;

class ThrowingTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 任何触摸动作都会抛出 NullPointerException
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            throw null;
        }
        throw null;
    }
}
