/*
 * Binds the UPI completion dialog, whose inflated tree is mapped into 26 slots by view id. None of
 * the found views becomes a field. The private constructor records zero local fields, clears the
 * root's tag, registers on the root and marks itself dirty. invalidateAll sets 0x1 and requests a
 * rebind, and hasPendingBindings reports that bit. executeBindings just clears it, so a rebind
 * writes no views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilaria.rubik.R;

public class DialogCompleteUpiLayoutBindingImpl extends DialogCompleteUpiLayoutBinding  {

    /**
     * Maps 25 view ids to slots 1 to 25; the root sits in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.layout_first, 2);
        sViewsWithIds.put(R.id.tv_enter_id, 3);
        sViewsWithIds.put(R.id.layout_pending, 4);
        sViewsWithIds.put(R.id.layout_line, 5);
        sViewsWithIds.put(R.id.view_top_dot, 6);
        sViewsWithIds.put(R.id.view_center_dot, 7);
        sViewsWithIds.put(R.id.view_bottom_dot, 8);
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.layout_center, 10);
        sViewsWithIds.put(R.id.icon_center_right, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.icon_bottom_right, 13);
        sViewsWithIds.put(R.id.layout_progress, 14);
        sViewsWithIds.put(R.id.img_loading, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.count_down_time_view, 17);
        sViewsWithIds.put(R.id.img_safe_visa, 18);
        sViewsWithIds.put(R.id.img_safe_master, 19);
        sViewsWithIds.put(R.id.img_safe_norton, 20);
        sViewsWithIds.put(R.id.img_safe_pci, 21);
        sViewsWithIds.put(R.id.img_safe_secure, 22);
        sViewsWithIds.put(R.id.tv_des, 23);
        sViewsWithIds.put(R.id.tv_confirm, 24);
        sViewsWithIds.put(R.id.img_close, 25);
    }

    public DialogCompleteUpiLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 26 slots: the root plus 25 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private DialogCompleteUpiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the mapped array is read here only for the root at slot 0.
        this(bindingComponent, root, 0);
        // All bits are set first; invalidateAll below leaves only 0x1.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the component as a plain Object and forwards the field count unchanged.
     */
    public DialogCompleteUpiLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
