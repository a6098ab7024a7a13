package com.brilaria.rubik.IListener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shared press feedback of clickable round images: dimmed while pressed. The touch is not
 * consumed, so the click still happens.
 */
public class OnImageViewTouchListener implements View.OnTouchListener {

    public static OnImageViewTouchListener instance;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.0f);
                break;
            default:
                break;
        }
        return false;
    }
}
