/*
 * Shows a view only while it is pressed: alpha 1 on ACTION_DOWN, 0 on ACTION_UP, and other actions
 * leave alpha unchanged.
 */
package com.brilaria.rubik.view;

import android.view.MotionEvent;
import android.view.View;

class ResetAlphaTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setAlpha(1f);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            view.setAlpha(0);
        }

        // Returning false does not consume the event.
        return false;
    }
}
