/*
 * Binds a header layout with ten id'd views in slots 1 to 10 of an 11-slot array. The private
 * constructor clears the root's tag, tags the root with this binding and starts one initial pass.
 * That pass is tracked by bit 0x1: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilaria.rubik.R;

public class ViewHomeBodyHeadBindingImpl extends ViewHomeBodyHeadBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids start at 1. The size 11 passed below is the highest slot
        // plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_switch, 1);
        sViewsWithIds.put(R.id.view_account_name, 2);
        sViewsWithIds.put(R.id.view_account_name_loading, 3);
        sViewsWithIds.put(R.id.view_amount, 4);
        sViewsWithIds.put(R.id.view_amount_loading, 5);
        sViewsWithIds.put(R.id.view_account_state, 6);
        sViewsWithIds.put(R.id.view_account_state_loading, 7);
        sViewsWithIds.put(R.id.view_account_state_text, 8);
        sViewsWithIds.put(R.id.view_product_count, 9);
        sViewsWithIds.put(R.id.view_product_count_text, 10);
    }

    public ViewHomeBodyHeadBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No included layouts are declared, so null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ViewHomeBodyHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 slots, indices 0 to 10. Slot 0 is the root and is cleared below through a cast.
        // In this layout the root in os[0] is a MyRelativeLayout, unlike the MyLinearLayout
        // roots of the two cases above. The cast on the root slot must follow each layout's
        // own root type.
        this(bindingComponent, root, 0);
        // mDirtyFlags starts at 0 because it has no initializer. All bits are set here until
        // invalidateAll narrows them to 0x1.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called after the root is tagged, so the requested rebind acts on a fully set-up binding.
        invalidateAll();
    }

    public ViewHomeBodyHeadBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since this binding has no variables or watched fields.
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
        // There are no variables to set, so every id yields true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
