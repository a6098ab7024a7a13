/*
 * Binds the notification list layout, which nests two includes: the root (slot 0) includes
 * view_back_bar into slot 2, and the content layout at slot 1 includes view_layout_error into slot
 * 3. Slots 4 to 7 hold a view_top_spilt view, a SmartRefreshLayout, a MyRecyclerView and an
 * empty-state text. The dirty mask has three bits: 0x1 for an error-view change, 0x2 for a
 * back-bar change and 0x4 for a full invalidation. Invalidation, pending checks, lifecycle and
 * execution are passed on to both included bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNotificationListBindingImpl extends ActivityNotificationListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // The second include belongs to the view at slot 1, not to the root, so its binding is
        // found while walking inside contentLayout.
        sIncludes.setIncludes(1, 
            new String[] {"view_layout_error"},
            new int[] {3},
            new int[] {com.brilaria.rubik.R.layout.view_layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_refresh, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.rlv_notifications, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_empty, 7);
    }

    public ActivityNotificationListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[1]
            , (com.brilaria.rubik.databinding.ViewLayoutErrorBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[2]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings found contentLayout by its binding tag,
        // which is cleared now that the view is stored.
        this.contentLayout.setTag(null);
        setContainedBinding(this.viewLayoutError);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached from onFieldChange with localFieldId 0; only fieldId 0 sets bit 0x1, and the method
     * returns true from inside the lock.
     */
    public final boolean onChangeViewLayoutError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses bit 0x4, above the two per-include bits, and replaces
                // them.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated before the rebind request, so one pass refreshes
        // all three.
        viewBackBar.invalidateAll();
        viewLayoutError.invalidateAll();
        requestRebind();
    }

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
        // Checked after the back bar; pending work in either child makes the result true.
        if (viewLayoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; every variableId gets true.
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the error view and 1 is the back bar, matching bits 0x1 and 0x2; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                com.brilaria.rubik.databinding.ViewLayoutErrorBinding viewLayoutErrorBinding = (com.brilaria.rubik.databinding.ViewLayoutErrorBinding) object;
                return onChangeViewLayoutError(fieldId);
            case 1 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so other pending bits stay set, e.g. 0x4 becomes 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this screen.
        viewLayoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change they report during the pass
            // is kept.
            mDirtyFlags = 0;
        }
        // The back bar runs first, then the error view; neither waits on values of this binding,
        // since none are evaluated here.
        executeBindingsOn(viewBackBar);
        executeBindingsOn(viewLayoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
