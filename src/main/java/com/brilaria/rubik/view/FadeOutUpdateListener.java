/*
 * Hides the menu's content button once a panel height animation passes 10% of targetValue; it
 * never shows the button again.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.view.View;

class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandMenuView menu;
    private final int targetValue;

    public FadeOutUpdateListener(ExpandMenuView menu, int targetValue) {
        this.menu = menu;
        this.targetValue = targetValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // For example, targetValue 208 and value 21 give 0.101, which is above 0.1, so the button
        // becomes INVISIBLE.
        float progress =  ((Integer) animator.getAnimatedValue()).floatValue()/ ((float)this.targetValue) ;
        if (progress > 0.1F) {
            this.menu.contentLayout.setVisibility( View.INVISIBLE );
        }
    }

}
