/*
 * Resolves a five-slot linear-layout tree into the back bar, failContent and repaySubmit, and
 * links the bar as a child. It tracks a lock-guarded dirty mask that executeBindings clears before
 * running the bar's bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityFailureBindingImpl extends ActivityFailureBinding  {

    /**
     * Root slot 0 includes view_back_bar, which becomes slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 2 to 4; slot 2, view_top_spilt, is not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.view_fail_content, 3);
        sViewsWithIds.put(R.id.view_Repaysubmit, 4);
    }

    public ActivityFailureBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 spans slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is back bar (1), text (3), button (4), as the constructor below expects.
        this(bindingComponent, root, (ViewBackBarBinding) bindings[1], (MyTextView) bindings[3],
            (MyButton) bindings[4]);
        // invalidateAll at the end replaces this with 2.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // From here the bar's rebind requests go through this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFailureBindingImpl(DataBindingComponent bindingComponent, View root, ViewBackBarBinding viewBackBar, MyTextView failContent, MyButton repaySubmit) {
        super(bindingComponent, root, viewBackBar, failContent, repaySubmit);
    }

    /**
     * Writes 2, clearing any bit 0, and marks the bar dirty before requesting the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own mask under the lock and falls back to the back bar's answer.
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
     * Stores nothing and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The back bar shares the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the back bar; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any property of the included bar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is zeroed before the bar runs, so a change reported during that run sets a fresh
     * bit.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: bit 0 the included back bar changed, bit 1 full rebind requested
    public long mDirtyFlags;
}
