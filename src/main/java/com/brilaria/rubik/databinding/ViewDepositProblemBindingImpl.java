package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilaria.rubik.R;

public class ViewDepositProblemBindingImpl extends ViewDepositProblemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 1);
        sViewsWithIds.put(R.id.view_go_to_trade, 2);
        sViewsWithIds.put(R.id.view_Repaysubmit, 3);
        sViewsWithIds.put(R.id.view_paymentsubmit, 4);
    }

    /**
     * Only forwards its arguments: no views are mapped, invalidateAll is not called and
     * mDirtyFlags starts at 0. hasPendingBindings stays false until something invalidates.
     */
    public ViewDepositProblemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough with no variables; requestRebind leads to
                // executeBindings, which clears it.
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
        // Accepts any variable id without storing it.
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
