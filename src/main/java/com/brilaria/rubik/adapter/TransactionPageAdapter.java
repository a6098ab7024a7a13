/*
 * Fragment pager over a caller-owned list that is kept by reference, so getItem and getCount read
 * its current contents; each element must be a Fragment or the cast in getItem throws.
 */
package com.brilaria.rubik.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TransactionPageAdapter extends FragmentPagerAdapter {

    public final ArrayList fragments;

    public TransactionPageAdapter(@NonNull FragmentManager fm, ArrayList fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

}
