/*
 * A grid view that measures tall enough to show all its rows instead of scrolling inside itself,
 * and that accepts a click listener without the row id. The height spec is AT_MOST with a very
 * large limit, so the grid takes the full height its children need and an enclosing scroll view
 * does the scrolling.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class WidgetGridview extends GridView {

    public WidgetGridview(Context context) {
        super(context);
    }

    public WidgetGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 展开全部内容，不在内部滚动
        int firstLayoutHeight = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, firstLayoutHeight);
    }

    /**
     * A click on a cell, without the row id.
     */
    public interface OnCellClickListener {
        /**
         * Receives the parent, the clicked cell and its position.
         */
        void onItemClick(AdapterView<?> parent, View view, int position);
    }

    public void setOnItemClickListener(OnCellClickListener listener) {
        // Wraps the listener in a standard item-click listener that drops the id argument.
        super.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(parent, view, position));
    }
}
