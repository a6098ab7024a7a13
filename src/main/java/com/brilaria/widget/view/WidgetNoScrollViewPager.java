/*
 * Disables user swiping while keeping programmatic page changes. The pager neither intercepts nor
 * handles touch events.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that never pages by swiping; only setCurrentItem changes the page.
 */
public class WidgetNoScrollViewPager extends ViewPager {

    public WidgetNoScrollViewPager(Context context) {
        super(context);
    }

    public WidgetNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the child page views instead of taking them as a drag.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches means the pager never starts a drag of its own.
        return false;
    }
}
