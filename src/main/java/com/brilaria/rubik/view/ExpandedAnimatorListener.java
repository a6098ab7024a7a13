/*
 * Finishes the panel-open sequence when its animation ends or is cancelled, and both callbacks do
 * the same steps. They clear animating, drop the hardware layer, mark the menu EXPANDED, hide the
 * content button and queue message 3 to close the panel after 5 s.
 */
package com.brilaria.rubik.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ExpandedAnimatorListener extends AnimatorListenerAdapter {
    private final ExpandMenuView menuView;
    public ExpandedAnimatorListener(ExpandMenuView view) {
        this.menuView = view;
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        final ExpandMenuView menuView = this.menuView;
        menuView.animating = false;
        menuView.expandedLayout.setLayerType( View.LAYER_TYPE_NONE, null);
        menuView.state = ExpandMenuView.State.EXPANDED;
        // INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
        menuView.contentLayout.setVisibility(View.INVISIBLE);
        menuView.sendDelayedMessage( 3, 5000);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        final ExpandMenuView menuView = this.menuView;
        menuView.animating = false;
        menuView.expandedLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        menuView.state = ExpandMenuView.State.EXPANDED;
        menuView.contentLayout.setVisibility(View.INVISIBLE);
        menuView.sendDelayedMessage(3, 5000);
    }
}
