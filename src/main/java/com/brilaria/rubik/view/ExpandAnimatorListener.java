/*
 * Drives an ExpandMenuView's height animations: on each ValueAnimator frame, modes 0 and 1 copy
 * the animated Integer into the height of the menu's expandedLayout, while mode 2 passes the frame
 * on to a wrapped ViewPropertyAnimatorUpdateListener.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Holds an ExpandMenuView for modes 0 and 1 and a ViewPropertyAnimatorUpdateListener for mode
     * 2; onAnimationUpdate casts it by mode.
     */
    public final Object target;

    public ExpandAnimatorListener(ExpandMenuView view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    public ExpandAnimatorListener(ViewPropertyAnimatorUpdateListener coroutineAnimatorUpdateListener, View view) {
        this.mode = 2;
        this.target = coroutineAnimatorUpdateListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                final ExpandMenuView menuView = (ExpandMenuView)target;
                // The animator must be an ofInt one, because the animated value is cast to
                // Integer.
                menuView.expandedLayout.getLayoutParams().height = ((Integer)valueAnimator.getAnimatedValue()).intValue();
                // Changing LayoutParams alone does not relayout; requestLayout applies the new
                // height on the next pass.
                menuView.expandedLayout.requestLayout();
                return;
            case 1:
                final ExpandMenuView expandingView = (ExpandMenuView)target;
                expandingView.expandedLayout.getLayoutParams().height = ((Integer)valueAnimator.getAnimatedValue()).intValue();
                expandingView.expandedLayout.requestLayout();
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener)target).onAnimationUpdate(null);
        }
    }
}
