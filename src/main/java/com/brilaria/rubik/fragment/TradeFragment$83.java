/*
 * Scroll-change listener for the tab scroll view. It shows the arrow icon only while tabs extend
 * past the visible right edge, less offset, and the search box is not showing.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

class TradeFragment$83 implements ViewTreeObserver.OnScrollChangedListener {
    public final TradeFragment fragment;
    public final int offset;

    TradeFragment$83(TradeFragment tradeFragment, int offset) {
        this.fragment = tradeFragment;
        this.offset = offset;
    }

    @Override
    public void onScrollChanged() {
        if (this.fragment.arrowIcon != null) {
            // The first child's measured width is taken as the full width of the tab content.
            int width = this.fragment.tabScrollView.getChildAt(0).getMeasuredWidth();
            int scrollX = this.fragment.tabScrollView.getScrollX();
            int scrollViewWidth = this.fragment.tabScrollView.getWidth();
            // For example, width 900, scrollX 100, view width 800 and offset 20 give 900 <= 880,
            // which is false, so tabs remain to the right and the arrow may show.
            if (width <= (scrollX + scrollViewWidth) - this.offset) {
                this.fragment.arrowIcon.setVisibility(View.GONE);
            } else if (this.fragment.searchEditText == null || this.fragment.searchEditText.getVisibility() != View.VISIBLE) {
                this.fragment.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                this.fragment.arrowIcon.setVisibility(View.GONE);
            }
        }
    }
}
