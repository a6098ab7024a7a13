/*
 * Fades the menu's content button back in once a panel height animation is more than 70% of the
 * way from targetValue toward 0.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.view.View;

class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandMenuView menu;
    private final int targetValue;
    private boolean fadeStarted;
    public FadeInUpdateListener(ExpandMenuView menu, int targetValue) {
        this.menu = menu;
        this.targetValue = targetValue;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // With targetValue 208 and value 52, (52 − 208) / (0 − 208) = 0.75, which is past 0.7, so
        // the fade starts. fadeStarted limits it to one run until progress drops back to 0.7 or
        // less.
        float ratio = (float)( ((Integer) animator.getAnimatedValue()).intValue() - this.targetValue )/ ( 0 - this.targetValue );
        float progress = Math.abs( ratio );
        if ( progress <= 0.7F) {
            this.fadeStarted = false;
        } else if ( !this.fadeStarted) {
            this.fadeStarted = true;
            ExpandMenuView menu = this.menu;
            menu.contentLayout.setVisibility(View.VISIBLE);
            menu.contentLayout.setAlpha( 0.0F );
            menu.contentLayout.animate().alpha( 1.0F).setDuration(150L).start();
        }
    }
}
