/*
 * Binds the wallet-transfer deposit layout: 32 ids and one include are mapped into a 34-slot
 * array, which mapBindings fills from the root. The constructor passes thirteen views and the
 * included back-bar binding to the superclass. The layout has no stubs and no variables, so the
 * only bindable state is the back bar's. mDirtyFlags is set by invalidateAll and onFieldChange and
 * cleared by executeBindings, which only executes the back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDepositEgyptWalletLayoutBindingImpl extends ActivityDepositEgyptWalletLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 34 equals the slot count passed to mapBindings, covering slots 0 through 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The root in slot 0 includes the back-bar layout, and its binding is stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_back_bar"}
            , new int[] {1}
            , new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Slots 2 through 33 are found by view id; the root in slot 0 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_bg, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_step_line_1, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_step_line_2, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_step_title, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_step_title, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_step_content, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.card_view, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_title, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_time_title, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_minutes, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_min_left, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_min_right, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_min_division, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_seconds, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_second_left, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_second_right, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_banner, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_circle, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_step_1_title_in, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_tips_content_in, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_copy_content_in, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_copy_icon_in, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_step_1_title, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_tips_content, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_copy_content, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_copy_icon, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_transfer_bg, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_go_transfer, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_go_trade, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_loading, 33);
    }

    public ActivityDepositEgyptWalletLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // One walk of the root fills all 34 slots before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDepositEgyptWalletLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 34 slots, only those passed here are kept, for example slot 20 for the ViewPager
        // and slot 33 for the loading layout. A cast that differs from the layout's view type
        // throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[33]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[29]
            , (com.brilaria.common.common_view.MyTextView) bindings[32]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[27]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        // Registers this binding as the back bar's container, so the child's rebind requests pass
        // through this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        // Puts the binding in the fully dirty state 0x2 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 becomes 0x2 because the full rebind already
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it also rebinds in full.
        viewBackBar.invalidateAll();
        // Queues executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized with the other methods that change mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The back bar's pending work also makes this binding report pending bindings.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // For example, (0, 0) ORs in 0x1 and returns true, which leads to a rebind; (0, 4)
            // returns false and leaves the flags unchanged.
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
            // Clearing the flags before the child runs means that a change arriving during
            // execution leaves a bit set for another pass.
            mDirtyFlags = 0;
        }
        // Only the included back bar has bindings to execute in this layout.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewBackBar);
    }
    // bit 0x1: the included back bar changed; bit 0x2: everything was invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included back bar observes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }
}
