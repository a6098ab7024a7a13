/*
 * Binds the line type dialog. A twelve-slot id map finds the root and eleven views, but only
 * layout_main at slot 1 is handed to the base type as mainLayout. The root at slot 0 has its tag
 * cleared and the binding registers on it. A single 0x1 dirty bit is then set by invalidateAll and
 * cleared by executeBindings, which writes no views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;

public class DialogLineTypeBindingImpl extends DialogLineTypeBinding  {

    /**
     * Slots 1 to 11 by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_line_type, 4);
        sViewsWithIds.put(R.id.view_candle_type, 5);
        sViewsWithIds.put(R.id.view_bars_type, 6);
        sViewsWithIds.put(R.id.view_hekin_ashi_type, 7);
        sViewsWithIds.put(R.id.tv_line_type, 8);
        sViewsWithIds.put(R.id.tv_candle_type, 9);
        sViewsWithIds.put(R.id.tv_bars_type, 10);
        sViewsWithIds.put(R.id.tv_hekin_ashi_type, 11);
    }

    public DialogLineTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: the root plus eleven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogLineTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is layout_main, a view inside the root rather than the root itself.
        this(bindingComponent, root, (MyConstraintLayout) bindings[1]);
        // All bits are set first; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogLineTypeBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout layoutMain) {
        super(bindingComponent, root, layoutMain);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single pending bit before scheduling the rebind.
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
