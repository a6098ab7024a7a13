/*
 * Grid RecyclerView decoration that puts a full gap above each item and splits the horizontal gap
 * in half between neighbouring columns, leaving the outer edges of the first and last columns
 * flush.
 */
package com.brilaria.rubik.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final Paint paint;

    public SpaceItemDecoration(int space, int colorId) {
        this.space = space;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // colorId is applied directly as an ARGB color int.
        paint.setColor(colorId);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(space);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent must use a GridLayoutManager, or this cast throws ClassCastException.
        GridLayoutManager layoutManager =
                (GridLayoutManager) parent.getLayoutManager();

        parent.getChildCount();
        int column = layoutManager.getSpanCount();
        int space = this.space / 2;
        int pos = parent.getChildAdapterPosition(view);

        // Both branches assign identical offsets, so the first row gets the same top gap as the
        // rest. With space 20 and 3 columns, position 0 gets (0,20,10,0), position 1 (10,20,10,0),
        // position 2 (10,20,0,0), so neighbours end up 20 apart.
        if (pos < column) {
            if (pos % column == 0) {
                //第一列左边间距为0
                outRect.set(0, this.space, space, 0);
            } else if (pos % column == column - 1) {
                //最后列右边间距为0
                outRect.set(space, this.space, 0, 0);
            } else {
                outRect.set(space, this.space, space, 0);
            }
        } else {
            if (pos % column == 0) {
                //第一列左边间距为0
                outRect.set(0, this.space, space, 0);
            } else if (pos % column == column - 1) {
                //最后列右边间距为0
                outRect.set(space, this.space, 0, 0);
            } else {
                outRect.set(space, this.space, space, 0);
            }
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        onDraw(c, parent);
    }
}
