/*
 * Binds a deposit detail layout, with a pager, copyable text rows and an included back bar, to
 * typed fields through a 17-slot array that mapBindings fills from the static tables. The
 * constructor casts the slots into the superclass fields, links the back bar as a child and
 * schedules the first rebind. mDirtyFlags is shared by invalidateAll, onChangeBackBar,
 * hasPendingBindings and executeBindings under the object's lock. Since no variables or
 * expressions exist here, a rebind only runs the back bar's bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class ActivityDepositPkrPayKassLayoutBindingImpl extends ActivityDepositPkrPayKassLayoutBinding  {

    /**
     * The view_back_bar include found under the root (slot 0) is stored in slot 1. The 17 must
     * match the count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Id-to-slot entries fill slots 2 to 16; slot 0 is the root and slot 1 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.iv_easy_bg, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_attention, 7);
        sViewsWithIds.put(R.id.view_banner, 8);
        sViewsWithIds.put(R.id.linear_circle, 9);
        sViewsWithIds.put(R.id.tv_step_1_title, 10);
        sViewsWithIds.put(R.id.tv_tips_content, 11);
        sViewsWithIds.put(R.id.tv_copy_content_title, 12);
        sViewsWithIds.put(R.id.tv_copy_content, 13);
        sViewsWithIds.put(R.id.tv_copy_icon, 14);
        sViewsWithIds.put(R.id.view_transfer_bg, 15);
        sViewsWithIds.put(R.id.tv_go_transfer, 16);
    }

    /**
     * The array is filled once from root and handed straight to the private constructor.
     */
    public ActivityDepositPkrPayKassLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Index order must agree with the id table; for example, view_banner sits at 8 and is cast to
     * ViewPager. Several slots, such as 2, 3 and 5, are mapped but not passed on.
     */
    private ActivityDepositPkrPayKassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.brilaria.common.common_view.MyImageView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (ViewBackBarBinding) bindings[1]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Makes the back bar a child, so its rebind requests go through this binding.
        setContainedBinding(this.backBar);
        // Records this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), replacing any earlier flags, then invalidates the back bar and schedules
     * a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the back bar has dirty flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes any variable id without storing anything and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Keeps the included back bar on the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back bar, is observed; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1) and asks for a rebind only on a whole-object change.
     */
    private boolean onChangeBackBar(ViewBackBarBinding BackBar, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed before the child runs, so a change during execution leaves the binding
     * dirty again rather than dropped.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
