/*
 * Binds the deposit processing layout to ActivityDepositProcessingBinding through a 4-slot array
 * filled by mapBindings from the static tables. The constructor casts slots 1 and 3 into fields,
 * registers the back bar as a child and schedules a rebind. mDirtyFlags is shared under the
 * object's lock by invalidateAll, onChangeBackBar, hasPendingBindings and executeBindings. A
 * rebind only runs the back bar, since no variables are bound.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class ActivityDepositProcessingBindingImpl extends ActivityDepositProcessingBinding  {

    /**
     * The back bar include under the root goes to slot 1; 4 is the slot count mapBindings uses.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Slot 2 is mapped but never passed on; slot 3 becomes submitButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.view_Oksubmit, 3);
    }

    /**
     * Builds the 4-slot array from root once and passes it on.
     */
    public ActivityDepositProcessingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDepositProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyButton) bindings[3]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Links the back bar as a child so its rebind requests go through this binding.
        setContainedBinding(this.backBar);
        setRootTag(root);
        // Placed last so the first scheduled rebind runs on a binding whose fields are all set.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), replacing earlier flags, then invalidates the back bar and schedules a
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
     * Pending when either this binding's flags or the back bar's are non-zero.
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
     * Returns true for any variable and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the back bar shares this binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the back bar; other ids return false.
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
     * Only a whole-object change sets flag 0 (0x1) and triggers a rebind.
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
     * Zeroing flags first keeps a change made during the back bar's run for the next pass.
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
