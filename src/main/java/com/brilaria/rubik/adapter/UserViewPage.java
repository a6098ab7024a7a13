/*
 * Pager adapter whose pages are ready-made views from the public views list, which must be set
 * before the pager asks for a count. Each page's key object is the view itself, so
 * isViewFromObject compares identity and destroyItem detaches the view at that position.
 */
package com.brilaria.rubik.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class UserViewPage extends PagerAdapter {
    public ArrayList views;

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = (View) views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) views.get(position));
    }
}
