/*
 * Binds the landscape limit type dialog. A six-slot id map locates five views, and the root itself
 * at slot 0 becomes mainLayout, so the same view fills the field and has its tag cleared. One 0x1
 * bit tracks pending work: invalidateAll sets it and executeBindings clears it, writing no views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;

public class DialogLimitTypeBindingLandImpl extends DialogLimitTypeBinding  {

    /**
     * Slots 1 to 5 by id; layout_main is not in this map, unlike the portrait map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.rlv, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_apply, 5);
    }

    public DialogLimitTypeBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogLimitTypeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the mainLayout field and the root whose tag is cleared just below.
        this(bindingComponent, root, (MyConstraintLayout) bindings[0]);
        // All bits are set first; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogLimitTypeBindingLandImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout layoutMain) {
        super(bindingComponent, root, layoutMain);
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
