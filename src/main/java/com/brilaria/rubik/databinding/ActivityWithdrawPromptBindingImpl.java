/*
 * Binds a root linear layout that includes the back bar and holds two id-tagged views. mapBindings
 * fills four slots, and the constructor keeps the back bar binding and the view_submit button. A
 * single dirty-flag word, 0x1 for a back bar change and 0x2 for full invalidation, drives the
 * invalidate, pending and execute calls, each of which is also passed to the back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;

public class ActivityWithdrawPromptBindingImpl extends ActivityWithdrawPromptBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the view_back_bar include inside it, 2 view_top_spilt and 3
        // view_submit.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_submit, 3);
    }

    public ActivityWithdrawPromptBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 is mapped but not kept, and slot 3 becomes the field named button;
     * setContainedBinding still precedes invalidateAll, which invalidates the back bar.
     */
    private ActivityWithdrawPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ViewBackBarBinding) bindings[1], (MyButton) bindings[3]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWithdrawPromptBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewBackBarBinding viewBackBar, MyButton button) {
        super(bindingComponent, root, viewBackBar, button);
    }

    /**
     * Replaces the flags with 0x2 and invalidates the back bar before requesting a rebind.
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
     * Checks its own bits under the lock first, then the back bar.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
     * For fieldId 0 it sets 0x1 and reports a change, e.g. 0x2 becomes 0x3; other field ids return
     * false.
     */
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the flags, then executes the back bar; there are no expressions of its own.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewBackBar
        flag 1 (0x2L): null
    flag mapping end*/
}
