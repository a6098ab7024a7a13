package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Mode 0 collapses the menu and any other value expands it. targetHeight is passed on to the
 * update listeners.
 */
public final class ExpandMenuRunnable implements Runnable {
    public final int mode;
    public final ExpandMenuView menuView;
    public final int targetHeight;


    public ExpandMenuRunnable(ExpandMenuView view, int targetHeight, int mode) {
        this.mode = mode;
        this.menuView = view;
        this.targetHeight = targetHeight;
    }


    @Override
    public void run() {
        switch (mode) {
            case 0:
                final ExpandMenuView menuView = this.menuView;
                final int i = menuView.expandedHeight;
                // Collapse ends at a height of 28, not 0, accelerating over 300 ms.
                final ValueAnimator animator = ValueAnimator.ofInt(new int[]{i, 28});
                animator.setInterpolator(new AccelerateInterpolator());
                // Update listeners fire in the order they were added, so the height is set before
                // FadeInUpdateListener runs.
                animator.addUpdateListener(new ExpandAnimatorListener(menuView, 0));
                animator.setDuration(300);
                animator.addListener(new CollapseAnimatorListener(menuView));
                animator.addUpdateListener(new FadeInUpdateListener(menuView, targetHeight));
                animator.start();
                return;
            default:
                final ExpandMenuView menuView2 = this.menuView;
                // Expansion always starts from 0, not from 28, decelerating over 400 ms.
                final int i2 = 0;
                // Layer type 2 is LAYER_TYPE_HARDWARE, which renders the content into a layer
                // while it grows.
                menuView2.expandedLayout.setLayerType(2, null);
                final ValueAnimator animator2 = ValueAnimator.ofInt(new int[]{i2, menuView2.expandedHeight});
                animator2.setInterpolator(new DecelerateInterpolator());
                animator2.addUpdateListener(new ExpandAnimatorListener(menuView2, 1));
                animator2.setDuration(400);
                animator2.addListener(new ExpandedAnimatorListener(menuView2));
                animator2.addUpdateListener(new FadeOutUpdateListener(menuView2, targetHeight));
                animator2.start();
        }
    }
}
