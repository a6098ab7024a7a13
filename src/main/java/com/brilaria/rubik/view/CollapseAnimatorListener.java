/*
 * Cleans up the option panel when its collapse animation ends or is cancelled, and both callbacks
 * run the same steps. The panel is hidden, its hardware layer is dropped and the menu is marked
 * MIDDLE. Message 4 is then queued 300 ms later so the button shrinks back to its icon size.
 */
package com.brilaria.rubik.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class CollapseAnimatorListener extends AnimatorListenerAdapter {
    private final ExpandMenuView menuView;

    public CollapseAnimatorListener(ExpandMenuView view) {
        this.menuView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        final ExpandMenuView menuView = this.menuView;
        menuView.expandedLayout.setVisibility( View.GONE);
        menuView.expandedLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        menuView.state = ExpandMenuView.State.MIDDLE;
        //延迟数据进入折叠状态
        menuView.sendDelayedMessage( 4, 300);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        final ExpandMenuView menuView = this.menuView;
        menuView.expandedLayout.setVisibility(View.GONE);
        menuView.expandedLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        menuView.state = ExpandMenuView.State.MIDDLE;
        //延迟数据进入折叠状态
        menuView.sendDelayedMessage( 4, 300);
    }
}
