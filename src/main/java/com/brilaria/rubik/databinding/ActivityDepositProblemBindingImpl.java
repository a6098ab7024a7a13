/*
 * Binds the deposit problem layout to ActivityDepositProblemBinding's fields using a 6-slot array
 * that mapBindings fills from the static tables. The constructor casts the slots in the superclass
 * parameter order, makes the back bar a child and schedules the first rebind. mDirtyFlags is
 * shared by invalidateAll, onChangeBackBar, hasPendingBindings and executeBindings under the
 * object's lock. No variables are bound, so a rebind only runs the back bar.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class ActivityDepositProblemBindingImpl extends ActivityDepositProblemBinding  {

    /**
     * Slot 1 holds the view_back_bar include under the root; 6 is the total slot count used by
     * mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Ids fill slots 2 to 5; slot 2 is mapped but not passed to any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.view_go_to_trade, 3);
        sViewsWithIds.put(R.id.view_Repaysubmit, 4);
        sViewsWithIds.put(R.id.view_paymentsubmit, 5);
    }

    /**
     * The array is built once from root and passed to the private constructor.
     */
    public ActivityDepositProblemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Order follows the superclass parameters, not slot numbers: slot 5 becomes
     * paymentSubmitButton and slot 4 becomes repaySubmitButton, matching the id table.
     */
    private ActivityDepositProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyButton) bindings[3]
            , (com.brilaria.common.common_view.MyButton) bindings[5]
            , (com.brilaria.common.common_view.MyButton) bindings[4]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Makes the back bar a child so its rebind requests reach this binding.
        setContainedBinding(this.backBar);
        setRootTag(root);
        // Called after every field is set, so a rebind is scheduled for a fully built binding.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), replacing prior flags, then invalidates the back bar and schedules a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or its back bar still has dirty flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Shares the lifecycle owner with the back bar.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field 0, the back bar, is handled; others return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 (0x1) and requests a rebind only for a whole-object change.
     */
    private boolean onChangeBackBar(ViewBackBarBinding BackBar, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset before running the back bar, so a change during that call is kept for the
     * next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
