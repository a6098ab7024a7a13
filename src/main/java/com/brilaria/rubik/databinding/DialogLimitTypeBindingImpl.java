/*
 * Binds the portrait limit type dialog. An eight-slot id map locates the views, and the
 * layout_main view at slot 1 becomes mainLayout. The root's tag is then cleared and the binding is
 * marked dirty. Dirty state is one bit, 0x1, set by invalidateAll and cleared by executeBindings,
 * which writes no views. There are no includes, variables or observed fields.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;

public class DialogLimitTypeBindingImpl extends DialogLimitTypeBinding  {

    /**
     * Slots 1 to 7 by id, with layout_main at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.rlv, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_apply, 7);
    }

    public DialogLimitTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogLimitTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In portrait the root is bindings[0] and the first field comes from bindings[1]. In
        // landscape bindings[0] itself is passed as layoutMain, so the indices of matching views
        // differ by one between the variants.
        this(bindingComponent, root, (MyConstraintLayout) bindings[1]);
        // All bits are set first; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    public DialogLimitTypeBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout layoutMain) {
        super(bindingComponent, root, layoutMain);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single pending bit, then schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; the pass writes no view.
            mDirtyFlags = 0;
        }
    }
}
