/*
 * Concrete binding that locates a refresh layout, a recycler view and a text view under a
 * relative-layout root and hands them to the abstract parent. mapBindings fills a four-slot array.
 * The private constructor casts the slots into fields and requests the first rebind. The remaining
 * overrides keep a single dirty bit, because no variables, observables or expressions are bound.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class FragmentTransListItemBindingImpl extends FragmentTransListItemBinding {

    /**
     * Slot 0 holds the root, so refreshLayout, view_list and tv_empty take slots 1, 2 and 3,
     * matching the indexes cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.view_list, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public long mDirtyFlags;

    public FragmentTransListItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTransListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SmartRefreshLayout) bindings[1], (MyTextView) bindings[3],
            (MyRecyclerView) bindings[2]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTransListItemBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout,
            MyTextView emptyTextView, MyRecyclerView listView) {
        super(bindingComponent, root, refreshLayout, emptyTextView, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports any id as set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
