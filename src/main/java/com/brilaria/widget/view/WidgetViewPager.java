/*
 * Extends ViewPager so that touch paging can be switched off at run time. While scrollble is
 * false, both touch methods return false without passing the event on to ViewPager.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off with setScrollble(false).
 */
public class WidgetViewPager extends ViewPager {

    private boolean scrollble = true;

    public WidgetViewPager(Context context) {
        super(context);
    }

    public WidgetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrollble is false, the && skips super, so children keep the touches and no page
        // drag starts.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
