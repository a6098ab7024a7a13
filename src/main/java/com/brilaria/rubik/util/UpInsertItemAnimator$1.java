package com.brilaria.rubik.util;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * On end it restores alpha and translation and calls dispatchAnimationFinished. On cancel it only
 * restores the view and does not call dispatchAnimationFinished.
 */
class UpInsertItemAnimator$1 implements Animator.AnimatorListener {
  public final UpInsertItemAnimator itemAnimator;
  public final RecyclerView.ViewHolder holder;

  public UpInsertItemAnimator$1(UpInsertItemAnimator itemAnimator,
    RecyclerView.ViewHolder viewHolder) {
    this.itemAnimator = itemAnimator;
    this.holder = viewHolder;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.holder.itemView.setAlpha(1.0f);
    this.holder.itemView.setTranslationY(0.0f);
    this.itemAnimator.dispatchAnimationFinished(this.holder);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    this.holder.itemView.setAlpha(1.0f);
    this.holder.itemView.setTranslationY(0.0f);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
