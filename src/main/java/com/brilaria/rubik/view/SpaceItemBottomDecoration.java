/*
 * RecyclerView decoration that reserves a fixed gap below every item, with drawing passed to the
 * inherited two-argument onDraw.
 */
package com.brilaria.rubik.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemBottomDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final Paint paint;

    /**
     * 到达边界
     */
    public SpaceItemBottomDecoration(int space) {
        this.space = space;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(space);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets space pixels at the bottom and none on other sides.
        outRect.set( 0, 0, 0,space);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        onDraw(c, parent);
    }


}
