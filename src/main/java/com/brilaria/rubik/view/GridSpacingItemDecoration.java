/*
 * A RecyclerView decoration that spaces grid items by column, splitting the spacing between
 * neighbours so each gap between columns totals spacing.
 */
package com.brilaria.rubik.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        // Example with spanCount 3 and spacing 30: columns get left/right 30/10, 20/20 and 10/30.
        // With includeEdge, only the first row gets top spacing.
        if (this.includeEdge) {
            // Column c's right inset plus column c+1's left inset equals spacing, and both outer
            // edges also get spacing; integer division can leave a gap one pixel off.
            rect.left = this.spacing - column * this.spacing / this.spanCount;
            rect.right = (column + 1) * this.spacing / this.spanCount;
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
        } else {
            // Without edges the outer sides get 0: spanCount 3 with spacing 30 gives left/right
            // 0/20, 10/10 and 20/0.
            rect.left = column * this.spacing / this.spanCount;
            rect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Every row after the first gets top spacing and no item gets bottom spacing, so rows
            // are separated without an outer margin.
            if (position >= this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = 0;
        }
    }
}
