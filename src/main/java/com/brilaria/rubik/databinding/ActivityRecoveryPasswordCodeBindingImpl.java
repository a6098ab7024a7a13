/*
 * Binds the layout of the recovery code step. Eight id-marked views take slots 2 to 9 and the
 * included back bar's binding takes slot 1 of a 10-slot array. The constructor hands six of those
 * views, one of them a CodeEditTextView, plus the back bar to the parent's fields. No values are
 * bound from data. Dirty bits only mark a requested full rebind or a whole-object back bar change,
 * and invalidation, pending checks, the lifecycle owner and rebinds all reach the child.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.BR;

public class ActivityRecoveryPasswordCodeBindingImpl extends ActivityRecoveryPasswordCodeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, with the back bar's binding in slot 1 under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // These values are the slots the constructor reads. For example, code_editText at 7 is
        // cast to CodeEditTextView and passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_des, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email_value, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_error_des, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.code_editText, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_confirm, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send_otp, 9);
    }

    public ActivityRecoveryPasswordCodeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 10 must match the IncludedLayouts size and stay above slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A view of another class in any read slot throws ClassCastException here. Argument order
     * follows the parent constructor, not slot order.
     */
    private ActivityRecoveryPasswordCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.widget.view.CodeEditTextView) bindings[7]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        // Comes last so the first rebind is scheduled only once the binding is fully wired.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, so a pending 0x1 is absorbed. The child is invalidated before the
     * single rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set. Otherwise the back bar's state decides.
     */
    @Override
    public final boolean hasPendingBindings() {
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

    /**
     * Ignores both arguments and returns true for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls the parent first, then gives the back bar the same owner.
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
     * Returns true only for BR._all, OR-ing in 0x1. With 0x2 pending this yields 0x3, and a
     * single-property id changes nothing.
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
     * Resetting flags before the work lets a change made during the pass trigger another one. Only
     * the back bar's bindings run.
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
