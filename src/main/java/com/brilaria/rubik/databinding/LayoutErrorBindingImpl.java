/*
 * Finds the error layout's root and retry view through a 2-slot mapBindings call and hands them to
 * the base class in slot order. The binding has no variables, so after construction it only
 * records dirtiness in mDirtyFlags and clears it when executeBindings runs.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    /**
     * Only tv_retry is mapped by id, into slot 1; slot 0 is the root, hence the size 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_retry, 1);
    }

    public LayoutErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[1]);
        // invalidateAll overwrites the -1, so the binding leaves construction with the flag at 0x1
        // and a rebind pending.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root, after the cast above has required the root to be a
        // MyLinearLayout.
        setRootTag(root);
        invalidateAll();
    }

    public LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layoutRoot,
            MyTextView tvRetry) {
        super(bindingComponent, root, layoutRoot, tvRetry);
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
