/*
 * Maps the light lever item into a 14-slot array and passes the root relative layout in slot 0 to
 * the base class. It then clears the root tag, stores the binding on the root and requests a
 * rebind. With no variables, binding only resets mDirtyFlags to 0.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class LayoutLeverItemLightBindingImpl extends LayoutLeverItemLightBinding  {

    /**
     * Uses the same ids as the full lever item except layout_time, so every later id moves down
     * one slot (tv_des_by_lever is 10 here, not 11), giving 13 ids plus the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.layout_lever, 2);
        sViewsWithIds.put(R.id.tv_lever, 3);
        sViewsWithIds.put(R.id.tv_lever_amount, 4);
        sViewsWithIds.put(R.id.img_lever, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_position_number, 8);
        sViewsWithIds.put(R.id.tv_amount_withdrawal, 9);
        sViewsWithIds.put(R.id.tv_des_by_lever, 10);
        sViewsWithIds.put(R.id.tv_des_bellow, 11);
        sViewsWithIds.put(R.id.tv_deposit, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
    }

    public LayoutLeverItemLightBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LayoutLeverItemLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a MyRelativeLayout, as slot 0 is cast to that type here and again
        // before its tag is cleared.
        this(bindingComponent, root, (MyRelativeLayout) bindings[0]);
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutLeverItemLightBindingImpl(DataBindingComponent bindingComponent, View root,
            MyRelativeLayout layoutRoot) {
        super(bindingComponent, root, layoutRoot);
    }

    /**
     * Writes the single bit 0x1 under the lock, then asks the base class to schedule a rebind.
     */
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
    /**
     * Resets the flag to 0, so hasPendingBindings reports false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
