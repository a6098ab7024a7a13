/*
 * Hides the soft keyboard when a touch on the view is released. Each type takes the same action,
 * so type only selects between identical branches.
 */
package com.brilaria.rubik.activity.main;

import android.view.MotionEvent;
import android.view.View;

public final class HomeTouchListener implements View.OnTouchListener {
    public final HomeActivity activity;
    public final int type;

    public HomeTouchListener(HomeActivity homeActivity, int i) {
        this.type = i;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Action 1 is MotionEvent.ACTION_UP, so the keyboard hides on release, not on
                // press or move.
                if (event.getAction() == 1) {
                    activity.hideKeyboard(view);
                }
                // Returning false leaves the event unconsumed, so the view still does its own
                // click and focus handling.
                return false;
            case 5:
                if (event.getAction() == 1) {
                    activity.hideKeyboard(view);
                }
                return false;
            default:
                if (event.getAction() == 1) {
                    activity.hideKeyboard(view);
                }
                return false;
        }
    }
}
