package com.brilaria.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that takes the full height of all its rows, so it can sit inside a scrolling parent.
 */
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
}
