/*
 * A ViewPager adapter whose page-matching test treats each page object as its own view; its count,
 * create and destroy methods each throw NullPointerException when called.
 */
package com.brilaria.rubik.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class ImageAdapter extends PagerAdapter {

    @Override
    public final int getCount() {
        throw new NullPointerException();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        throw new NullPointerException();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        throw new NullPointerException();
    }
}
