package com.brilaria.rubik.fragment;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilaria.rubik.R;

/**
 * Runs after a layout pass, once positions and widths are known, and moves the third container
 * below the second one if it would reach the auto-fit text.
 */
class TradeFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TradeFragment this$0;

    public TradeFragment$1(TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void onGlobalLayout() {
        TradeFragment tradeFragment = this.this$0;
        float x = tradeFragment.binding16.containerThird.getX();
        int width = this.this$0.binding16.containerSecond.getWidth();
        float x2 = tradeFragment.binding16.autofitText.getX();
        this.this$0.binding16.autofitText.getWidth();
        // When the containers overlap, move the third one below the second one
        if (x + width > x2) {
            // Offsets are pixels from dpToPx: 35dp right of the second container's x, and 2dp
            // below its height, which matches its bottom only when its top is at y 0.
            this.this$0.binding16.containerThird.setX(this.this$0.binding16.containerSecond.getX() + this.this$0.dpToPx(35.0f));
            this.this$0.binding16.containerThird.setY(this.this$0.binding16.containerSecond.getHeight() + this.this$0.dpToPx(2.0f));
            this.this$0.isInitialized = true;
            ViewGroup.LayoutParams layoutParams = this.this$0.binding16.dividerB.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                // Only ConstraintLayout params carry startToEnd, which is pointed at the product
                // area layout here.
                layoutParams2.startToEnd = R.id.layout_product_area;
                this.this$0.binding16.dividerB.setLayoutParams(layoutParams2);
            }
        }
        // Removed on the first call whether or not anything moved, so the check runs once.
        this.this$0.binding16.containerSecond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
