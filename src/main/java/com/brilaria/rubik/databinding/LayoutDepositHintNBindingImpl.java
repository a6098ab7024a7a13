/*
 * Maps the notice layout into a 4-slot array and passes slot 0, the root relative layout, to the
 * base class. It then clears the root tag, stores the binding on the root and requests a rebind.
 * Binding itself only resets mDirtyFlags to 0.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class LayoutDepositHintNBindingImpl extends LayoutDepositHintNBinding  {

    /**
     * Reserves slots 1 to 3 for the notice views, so with the root in slot 0 mapBindings gets a
     * size of 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice_title, 1);
        sViewsWithIds.put(R.id.tv_notice_content, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public LayoutDepositHintNBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutDepositHintNBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a MyRelativeLayout; the same slot is cast again below before its tag is
        // cleared.
        this(bindingComponent, root, (MyRelativeLayout) bindings[0]);
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutDepositHintNBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout layoutRoot) {
        super(bindingComponent, root, layoutRoot);
    }

    /**
     * Writing 0x1 under the lock and then requesting a rebind leaves hasPendingBindings true until
     * the scheduled executeBindings runs.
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
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
