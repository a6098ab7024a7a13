/*
 * Replaces the default add and move animations. Added items fade in while sliding down from one
 * item height above, and moved items slide vertically from their old position. Each animation
 * starts as soon as it is requested.
 */
package com.brilaria.rubik.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** 用于列表的动画效果，新添加的列表项在上方 */
public class UpInsertItemAnimator extends DefaultItemAnimator {
    /** 新增item */
    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        // Start values are set before the animator runs so the first frame is already hidden. For
        // example, a 120-pixel-high item starts at -120 and slides to 0.
        holder.itemView.setTranslationY(-holder.itemView.getHeight());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(holder.itemView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(
                        holder.itemView, "translationY", -holder.itemView.getHeight(), 0));

        animatorSet.setDuration(getAddDuration());
        animatorSet.addListener(new UpInsertItemAnimator$1(this, holder));
        animatorSet.start();
        return true;
    }

    /** item截至位置修改 */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Only Y moves are animated. A view moved from y 300 to y 180 starts at +120 and slides to
        // 0, while any change in X takes effect at once.
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(holder.itemView, "translationY", fromY - toY, 0);

        objectAnimator.setDuration(getMoveDuration());
        objectAnimator.addListener(new UpInsertItemAnimator$2(this, holder));
        objectAnimator.start();
        return true;
    }
}
