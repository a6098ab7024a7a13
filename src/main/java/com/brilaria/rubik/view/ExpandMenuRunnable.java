/*
 * Builds and starts one of two height animations for an ExpandMenuView when run. Mode 0 collapses
 * expandedLayout from expandedHeight down to 28 over 300 ms with an accelerating curve. Any other
 * mode expands it from 0 to expandedHeight over 400 ms with a decelerating curve.
 * ExpandAnimatorListener writes each frame's height, and the other listeners receive the view or
 * targetHeight.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class ExpandMenuRunnable implements Runnable {
    public final int mode;
    public final ExpandMenuView menuView;
    /**
     * Passed on only to the fade listeners; the animated range comes from menuView.expandedHeight,
     * not from this value.
     */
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
                // expandedHeight is read at the moment run() executes, so it must already hold the
                // full height; with 240 the collapse animates 240 → 28.
                final int collapseFrom = menuView.expandedHeight;
                final ValueAnimator collapseAnimator = ValueAnimator.ofInt(new int[]{collapseFrom, 28});
                collapseAnimator.setInterpolator(new AccelerateInterpolator());
                // Update listeners fire in the order they were added, so the height is set before
                // FadeInUpdateListener runs.
                collapseAnimator.addUpdateListener(new ExpandAnimatorListener(menuView, 0));
                collapseAnimator.setDuration(300);
                collapseAnimator.addListener(new CollapseAnimatorListener(menuView));
                collapseAnimator.addUpdateListener(new FadeInUpdateListener(menuView, targetHeight));
                collapseAnimator.start();
                return;
            default:
                final ExpandMenuView expandingView = this.menuView;
                final int expandFrom = 0;
                // A hardware layer renders the content into a layer while it grows.
                expandingView.expandedLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Starting from 0 sets the layout to zero height on the first frame, whatever its
                // height was before.
                final ValueAnimator expandAnimator = ValueAnimator.ofInt(new int[]{expandFrom, expandingView.expandedHeight});
                expandAnimator.setInterpolator(new DecelerateInterpolator());
                expandAnimator.addUpdateListener(new ExpandAnimatorListener(expandingView, 1));
                expandAnimator.setDuration(400);
                expandAnimator.addListener(new ExpandedAnimatorListener(expandingView));
                expandAnimator.addUpdateListener(new FadeOutUpdateListener(expandingView, targetHeight));
                expandAnimator.start();
        }
    }
}
