/*
 * Keeps the activity's scroll view from taking over a touch gesture while a child view is being
 * touched, and lets it intercept again when the finger lifts. All three case indexes run the same
 * logic on the scroll view of owner.activity.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.MotionEvent;
import android.view.View;

public final class WithDrawPhpTouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final WithDrawPhpActivity$23 owner;

    public WithDrawPhpTouchListener(WithDrawPhpActivity$23 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (caseIndex) {
            case 0: {
                // Any action other than ACTION_UP, including down and move, asks the scroll view
                // to stop intercepting the gesture.
                int motionEvent = event.getAction();
                if (motionEvent == MotionEvent.ACTION_UP) {
                    owner.activity.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    owner.activity.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the touched view still handles
                // its own scrolling and clicks.
                return false;
            }
            case 1 : {
                int motionEvent = event.getAction();
                if (motionEvent == MotionEvent.ACTION_UP) {
                    owner.activity.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    owner.activity.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
            default: {
                int motionEvent = event.getAction();
                if (motionEvent == MotionEvent.ACTION_UP) {
                    owner.activity.binding.scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    owner.activity.binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        }
    }
}
