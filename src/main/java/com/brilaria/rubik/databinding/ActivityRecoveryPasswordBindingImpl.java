/*
 * Connects the recovery screen's layout to ActivityRecoveryPasswordBinding. Seven id-marked views
 * get slots 2 to 8 and the included back bar's binding gets slot 1 of a 9-slot array. The
 * constructor passes five of those views, plus the back bar, to the parent's fields. Nothing is
 * bound from data. The flags only note a requested full rebind or a whole-object back bar change,
 * and every binding operation also reaches that child.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.BR;

public class ActivityRecoveryPasswordBindingImpl extends ActivityRecoveryPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0 includes view_back_bar, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Each id's value is the slot the private constructor reads. For example, input_email_view
        // at 5 is cast to InputEmailView and passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_des, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.input_email_view, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_change_email, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycle_email, 8);
    }

    public ActivityRecoveryPasswordBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 9 must match the IncludedLayouts size and exceed the top slot, 8, or the array
        // reads below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * A cast fails with ClassCastException if the layout places a different view class in that
     * slot.
     */
    private ActivityRecoveryPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.rubik.view.InputEmailView) bindings[5]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[8]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        // Placed after the child link and root tag so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any earlier bit, then invalidates the back bar and
     * asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; pending work in the back bar still
        // counts.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The value is never stored, and true comes back for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the back bar on the same lifecycle owner as this screen.
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks 0x1 and returns true. Example: flags at 0 become 1, and the rebind then
     * runs the child's bindings.
     */
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the work, so a change during the pass starts a new
     * one. The work is only the back bar's bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: 0x1L = back bar changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
