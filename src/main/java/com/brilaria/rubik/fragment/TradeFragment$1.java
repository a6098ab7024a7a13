/*
 * One-shot layout listener that checks, after layout, whether the third container's x plus the
 * second container's width runs past the autofit text's x. If it does, it moves the third
 * container under the second, sets the fragment's isInitialized flag and re-anchors divider B. It
 * works on views through the fragment's shared tradeBinding. On every call it removes itself from
 * the second container's tree observer.
 */
package com.brilaria.rubik.fragment;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilaria.rubik.R;

class TradeFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TradeFragment fragment;

    public TradeFragment$1(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onGlobalLayout() {
        TradeFragment tradeFragment = this.fragment;
        // Example: x=100 and width=150 give 250; with autofitX=240 the check 250 > 240 holds and
        // the container is moved. The sum mixes the third container's position with the second
        // container's width.
        float x = tradeFragment.tradeBinding.containerThird.getX();
        int width = this.fragment.tradeBinding.containerSecond.getWidth();
        float autofitX = tradeFragment.tradeBinding.autofitText.getX();
        this.fragment.tradeBinding.autofitText.getWidth();
        // When the containers overlap, move the third one below the second one
        if (x + width > autofitX) {
            // The new x is the second container's x plus 35dp. The y is the second container's
            // height plus 2dp, measured from the parent's top rather than from the second
            // container's own y.
            this.fragment.tradeBinding.containerThird.setX(this.fragment.tradeBinding.containerSecond.getX() + this.fragment.dpToPx(35.0f));
            this.fragment.tradeBinding.containerThird.setY(this.fragment.tradeBinding.containerSecond.getHeight() + this.fragment.dpToPx(2.0f));
            // isInitialized is set only in the overlap branch; when nothing overlaps, it stays as
            // it was.
            this.fragment.isInitialized = true;
            ViewGroup.LayoutParams layoutParams = this.fragment.tradeBinding.dividerB.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                // Only ConstraintLayout params carry startToEnd, which is pointed at the product
                // area layout here.
                constraintParams.startToEnd = R.id.layout_product_area;
                this.fragment.tradeBinding.dividerB.setLayoutParams(constraintParams);
            }
        }
        // Removal runs on both paths, so later layout passes do not repeat the check.
        this.fragment.tradeBinding.containerSecond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
