/*
 * Wires the back-bar layout's two text views into a binding that carries no variables. mapBindings
 * fills a 3-slot array; slots 1 and 2 supply tvBackNew and tvTitle, and slot 0, the root, only has
 * its tag cleared. After that the binding just flips mDirtyFlags between 1 and 0.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutBackViewBindingImpl extends LayoutBackViewBinding  {

    /**
     * tv_back_new goes to slot 1 and tv_title to slot 2; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back_new, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public LayoutBackViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutBackViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyTextView) bindings[1], (MyTextView) bindings[2]);
        // The root must be a MyConstraintLayout, since the next line casts slot 0 to that type.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutBackViewBindingImpl(DataBindingComponent bindingComponent, View root, MyTextView tvBackNew,
            MyTextView tvTitle) {
        super(bindingComponent, root, tvBackNew, tvTitle);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    public long mDirtyFlags;
}
