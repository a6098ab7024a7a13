/*
 * Binds the lever screen's layout through a 15-slot array: the root at 0, the included
 * view_back_bar binding at 1 and 13 id'd views at 2 to 14, among them a ViewPager and a page-dot
 * row. The constructor casts views out of that array for the base class. The remaining methods
 * keep a dirty-flag mask, with 0x1 for a back-bar change and 0x2 for a full invalidation, and
 * forward invalidation, lifecycle and execution to the back bar. No variables are bound.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLeverCommonLayoutBindingImpl extends ActivityLeverCommonLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root (slot 0) holds the view_back_bar include, whose binding lands in slot 1; the 15
        // must equal the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Each id maps to a fixed slot from 2 to 14 that the constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_current_lever, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_current_level, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_max_lever, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_level_default_bg, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_current_level_bg, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_current_level_step, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_des, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_lever_page, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_page_dot, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_layout_error, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_error, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_retryn_now, 14);
    }

    public ActivityLeverCommonLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One walk of the root fills the 15-slot array from the two tables before any field is
        // set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLeverCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 11 (layout_container) is the third
        // view argument and slot 9 (the ViewPager) the thirteenth, so each cast must match the
        // type declared at that position.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[2]
            , (com.brilaria.common.common_view.MyImageView) bindings[4]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[11]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[10]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            );
        // Links the back bar's binding to this one so its rebind requests are passed up here.
        setContainedBinding(this.viewBackBar);
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the mask with 0x2, dropping any pending 0x1.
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
        // The back bar's pending work counts as this binding's pending work.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is ORed in so a pending 0x2 stays set, giving 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so changes reported while the back bar runs are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
