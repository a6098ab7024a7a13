/*
 * Ties the password re-entry screen's layout to its binding. A static table puts nine id-marked
 * views in slots 2 to 10 and the included back bar's binding in slot 1 of an 11-slot array. The
 * constructor turns that array into the parent class's typed fields. No data is bound here; the
 * dirty flags only track a requested full rebind or a whole-object back bar change. Invalidation,
 * pending checks, the lifecycle owner and rebind passes all pass through to the back bar.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.BR;

public class ActivityRecoveryInputPasswordBindingImpl extends ActivityRecoveryInputPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the back bar binding included under it, and 2 to 10
        // for the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // These slot numbers are the indices the private constructor reads. For example,
        // edit_password at 6 becomes the first view argument passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_content, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_error_des, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_password, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_repeat_password, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_change_password, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_success, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_back_login, 10);
    }

    public ActivityRecoveryInputPasswordBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills an 11-element array from both tables. The
        // count must stay above the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * A cast throws ClassCastException if its slot holds a view of another class. The root in slot
     * 0 is only used to clear its tag.
     */
    private ActivityRecoveryInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyEditText) bindings[6]
            , (com.brilaria.common.common_view.MyEditText) bindings[7]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[9]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        // Called last so the first scheduled rebind finds all fields and the child link set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing, then invalidates the back bar before
     * scheduling one rebind for both.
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
        // True while this binding has any dirty bit, or while the back bar still has pending work.
        // The child is asked only when this binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id without storing the value, and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
     * Child notifications other than BR._all return false. An _all change ORs in 0x1, so a pending
     * 0x2 becomes 0x3.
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

    @Override
    public final void executeBindings() {
        // Clearing first means changes that land mid-pass set fresh bits for a later pass. The
        // pass itself only runs the back bar's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: 0x1L = back bar changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
