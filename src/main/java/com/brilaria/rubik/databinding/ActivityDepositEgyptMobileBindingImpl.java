/*
 * Binds the mobile-number deposit step layout, which has no stubs and no variables. The static
 * tables map 16 ids and one include into 18 slots, and mapBindings fills these slots from the
 * root. The constructor passes six views and the included back-bar binding to the superclass.
 * mDirtyFlags is set by invalidateAll and onFieldChange and cleared by executeBindings, which only
 * rebinds the back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDepositEgyptMobileBindingImpl extends ActivityDepositEgyptMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root in slot 0 includes the back-bar layout, and that binding lands in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_back_bar"}
            , new int[] {1}
            , new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Slots 2 through 17 are matched by view id; slot 0, the root, is found by its tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_bg, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_step_line_1, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_step_line_2, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_step_title, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_step_title, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_step_content, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount_bg, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_title, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_title, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_error, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_edit_input, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_mobile, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_space, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_next_step, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_loading, 17);
    }

    public ActivityDepositEgyptMobileBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings resolves all 18 slots in one walk of the root before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDepositEgyptMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only seven of the 18 slots are passed on; the views mapped in the remaining slots are
        // matched but not kept here. A cast that does not match the layout throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.rubik.view.ClearEditInputText) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[13]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the back bar's container, so the back bar's rebind requests route
        // through here.
        setContainedBinding(this.backBar);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An assignment, so a pending 0x1 becomes 0x2; the full rebind covers the back
                // bar's change.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the included back bar rebinds in full.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the back bar makes this binding pending too.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // For example, (0, 0) sets bit 0x1 and returns true, which causes a rebind; (0, 2) or
            // any other local field returns false.
            case 0 :
                // field 0 is the included back bar; field id 0 means all of its properties changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a bit that onFieldChange sets during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // The back bar is the only binding to execute, because this layout has no stubs.
        androidx.databinding.ViewDataBinding.executeBindingsOn(backBar);
    }
    // bit 0x1: the included back bar changed; bit 0x2: everything was invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included back bar as well.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }
}
