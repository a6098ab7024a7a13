package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Has no includes and observes no fields. frame_withdraw is the only id-mapped view, in slot 1.
 */
public class ActivityWithdrawNewBindingImpl extends ActivityWithdrawNewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.frame_withdraw, 1);
    }

    public ActivityWithdrawNewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityWithdrawNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing null for the includes means this layout maps no included binding, so no
        // setContainedBinding call follows. Two slots give indices 0 and 1.
        // The constructor takes only the component, the root and 0, so none of the mapped views
        // are passed to it.
        this(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWithdrawNewBindingImpl(Object _bindingComponent, View root, int _localFieldCount) {
        super(_bindingComponent, root, _localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flag; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
