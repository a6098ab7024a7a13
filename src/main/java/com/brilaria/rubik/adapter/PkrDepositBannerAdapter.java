/*
 * Pages a ViewPager through a fixed list of prepared views, adding the view for a position to the
 * container when the page is created and removing it when the page is destroyed.
 */
package com.brilaria.rubik.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Each page is the supplied view itself rather than a new view, so the list owns the pages.
 */
public class PkrDepositBannerAdapter extends PagerAdapter {
    public final ArrayList<View> images;

    public PkrDepositBannerAdapter(ArrayList<View> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
       View imageView = images.get(position);
       // A view can have only one parent, so each list entry must be a distinct view that is not
       // attached elsewhere.
       container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        container.removeView(images.get(position));
    }
}
