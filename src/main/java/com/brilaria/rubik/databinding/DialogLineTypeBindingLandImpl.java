/*
 * Binds a landscape dialog layout that has no binding variables. The constructor chain maps the
 * root and nine ids into an array, keeps the root as a MyConstraintLayout and marks the binding
 * dirty. mDirtyFlags, read and written under the binding's own lock, holds the dirty state:
 * invalidateAll raises it and executeBindings clears it without writing to any view.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;

/**
 * 横屏下的分辨率布局
 */
public class DialogLineTypeBindingLandImpl extends DialogLineTypeBinding {

    /**
     * Gives each listed view id its slot in the array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_line_type, 2);
        sViewsWithIds.put(R.id.view_candle_type, 3);
        sViewsWithIds.put(R.id.view_bars_type, 4);
        sViewsWithIds.put(R.id.view_hekin_ashi_type, 5);
        sViewsWithIds.put(R.id.tv_line_type, 6);
        sViewsWithIds.put(R.id.tv_candle_type, 7);
        sViewsWithIds.put(R.id.tv_bars_type, 8);
        sViewsWithIds.put(R.id.tv_hekin_ashi_type, 9);
    }

    public DialogLineTypeBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        // The size 10 is the root slot plus the nine ids above, so slots 0 to 9 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogLineTypeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyConstraintLayout) bindings[0]);
        // All bits set here are replaced by 1 in invalidateAll below. Either value is nonzero, so
        // hasPendingBindings is true from construction until the first executeBindings.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogLineTypeBindingLandImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout rootView) {
        super(bindingComponent, root,rootView);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step: with no variables there is nothing to
            // write to the views.
            mDirtyFlags = 0L;
        }
    }
}
