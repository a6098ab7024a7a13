/*
 * Binds a withdraw-type screen. A 9-slot table places the root, its included back bar at slot 1
 * and seven id-mapped views, and the constructor passes the typed views to the base class. The
 * remaining methods keep a two-bit dirty word while forwarding invalidation, pending checks,
 * rebinding and the lifecycle owner to the back bar binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.brilaria.rubik.R;

public class ActivityWithDrawableTypeBindingImpl extends ActivityWithDrawableTypeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, includes view_back_bar into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_top_split, 2);
        sViewsWithIds.put(R.id.relative_contain, 3);
        sViewsWithIds.put(R.id.frame_withdrawal, 4);
        sViewsWithIds.put(R.id.view_layout_no, 5);
        sViewsWithIds.put(R.id.view_deposit_now, 6);
        sViewsWithIds.put(R.id.view_layout_error, 7);
        sViewsWithIds.put(R.id.view_retryn_now, 8);
    }

    public ActivityWithDrawableTypeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 9 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawableTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[7]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // The back bar is linked as a contained binding before invalidateAll, which calls into it.
        setContainedBinding(this.viewBackBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a later back bar change makes the word 0x2 | 0x1 = 0x3
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        viewBackBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the back bar alone also keeps this binding pending.
        if (viewBackBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 is recorded; every other combination returns false
        // and leaves the flags as they are.
        switch (localFieldId) {
            case 0 :
                // Field id 0 stands for all properties of the included binding.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the back bar rebinds; the local bits are not read to
        // decide whether it runs.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewBackBarBinding);
    }
    // dirty flag: 0x1L when the included back bar changed, 0x2L when everything is invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The back bar receives the same lifecycle owner as this binding.
        viewBackBarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
