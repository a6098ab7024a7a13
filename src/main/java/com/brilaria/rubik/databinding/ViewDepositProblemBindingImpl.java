/*
 * Binds a layout whose root and four id'd views fill a five-slot array from mapBindings. Only the
 * root slot is used afterwards, to clear its tag. The dirty-flag methods track a single initial
 * pass: invalidateAll starts it with bit 0x1 and a rebind request, and executeBindings ends it by
 * clearing the flags.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilaria.rubik.R;

public class ViewDepositProblemBindingImpl extends ViewDepositProblemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 4 while slot 0 holds the root, which is why the size passed
        // below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 1);
        sViewsWithIds.put(R.id.view_go_to_trade, 2);
        sViewsWithIds.put(R.id.view_Repaysubmit, 3);
        sViewsWithIds.put(R.id.view_paymentsubmit, 4);
    }

    public ViewDepositProblemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewDepositProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chains to the public three-argument constructor with zero observed local fields, because
        // nothing observable is bound here.
        this(bindingComponent, root, 0);
        // mDirtyFlags has no initializer, so it holds 0 until this line. Setting every bit marks
        // all as dirty until invalidateAll narrows it to 0x1.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so that the rebind it requests finds the root already tagged with this
        // binding.
        invalidateAll();
    }

    public ViewDepositProblemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and stands for the whole initial
                // pass.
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
        // Any variable id is accepted and nothing is kept, so true comes back for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so a field change is never reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
