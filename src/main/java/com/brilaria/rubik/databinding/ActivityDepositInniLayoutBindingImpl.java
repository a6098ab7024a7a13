/*
 * Wraps a small deposit form layout in a binding that has typed fields for its eight id-bearing
 * views and one included back bar. mapBindings fills a nine-slot array by the ids in
 * sViewsWithIds, and the private constructor casts those slots into the base fields. No data
 * variables exist, so dirty tracking only follows the back bar, and binding clears the flags and
 * then runs the back bar's pending work.
 */
package com.brilaria.rubik.databinding;

import com.brilaria.rubik.R;

public class ActivityDepositInniLayoutBindingImpl extends ActivityDepositInniLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: slot 0 is the root, slot 1 is the back bar, and slots 2 to 8 are the mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.tv_net_error, 3);
        sViewsWithIds.put(R.id.view_name_input, 4);
        sViewsWithIds.put(R.id.view_mobile_input, 5);
        sViewsWithIds.put(R.id.tv_error, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }

    // bit 0: the included back bar changed, bit 1: everything is invalid
    public long dirtyFlags = -1L;


    /**
     * The slot count 9 here must match the IncludedLayouts size above.
     */
    public ActivityDepositInniLayoutBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each index must match the slot that sViewsWithIds gives the view, or the cast fails at
     * inflation.
     */
    private ActivityDepositInniLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.brilaria.common.common_view.MyRelativeLayout) bindings[2]
                , (com.brilaria.common.common_view.MyTextView) bindings[7]
                , (com.brilaria.common.common_view.MyTextView) bindings[6]
                , (com.brilaria.common.common_view.MyTextView) bindings[3]
                , (com.brilaria.common.common_view.MyTextView) bindings[8]
                , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
                , (com.brilaria.widget.view.NoteContentEditText) bindings[5]
                , (com.brilaria.common.common_view.MyEditText) bindings[4]
        );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Makes the back bar a child binding so it shares this binding's rebinds.
        setContainedBinding(this.backBarBinding);
        setRootTag(root);
        // Called after super has assigned backBarBinding, which invalidateAll uses.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Passes the full invalidation on to the included back bar.
        backBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Starts out true, because dirtyFlags begins at -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included back bar; field id 0 means all of its properties
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-object change of the back bar (fieldId 0) sets bit 0. For example,
        // dirtyFlags 0 becomes 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The back bar gets the same lifecycle owner as this binding.
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so bits set during its pass stay set.
            dirtyFlags = 0;
        }
        executeBindingsOn(backBarBinding);
    }
}
