/*
 * Binds a layout made of a root view, one included back-view layout and 30 id-tagged views. Those
 * views form four picker rows, each with a title, container, name text, clear icon, arrow and
 * error text, plus line, scroll, bottom and container views. mapBindings fills a 32-slot array,
 * and the private constructor keeps the include and 16 views in base fields. One dirty-flag word,
 * 0x1 for an include change and 0x2 for full invalidation, drives invalidation, pending checks and
 * execution, each also passed on to the include.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;

public class ActivityWithdrawSelectIfscBindingImpl extends ActivityWithdrawSelectIfscBinding {

    /**
     * Stores the binding of the layout_back_view include, which sits in the root at slot 0, in
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 32 covers slots 0 to 31; relative_contain at 31 is the highest.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.layout_back_view});
        // Each row's ids are consecutive, in the order title, container, name, clear, arrow,
        // error; for example the state row spans slots 10 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_line, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_receiver_bank_title, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_receiver_bank, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_receiver_bank_name, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_receiver_bank_clear, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_receiver_bank_arrow, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_receiver_bank_error, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_state_title, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_state, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_state_name, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_state_clear, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_state_arrow, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_state_error, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_city_title, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_city, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_city_name, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_city_clear, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_city_arrow, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_city_error, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_branch_title, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_bank_branch, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_branch_name, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_branch_clear, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_branch_arrow, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_branch_error, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_bottom, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_search, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_bottom, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 31);
    }

    /**
     * mapBindings walks the view tree once, returning the 32-slot array.
     */
    public ActivityWithdrawSelectIfscBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Kept are the four row containers (23, 17, 5, 11), the clear icons (25, 19, 7, 13) and the
     * name texts (24, 18, 6, 12), passed in bank-branch, city, receiver-bank, state order. Titles,
     * arrows, error texts, v_line and ll_bottom are mapped but not stored, and the tv* row fields
     * read the *_name views.
     */
    private ActivityWithdrawSelectIfscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (MyConstraintLayout) bindings[23], (MyConstraintLayout) bindings[17],
            (MyConstraintLayout) bindings[5], (MyConstraintLayout) bindings[11],
            (MyImageView) bindings[25], (MyImageView) bindings[19], (MyImageView) bindings[7],
            (MyImageView) bindings[13], (MyRelativeLayout) bindings[31], (MyScrollView) bindings[3],
            (MyTextView) bindings[24], (MyTextView) bindings[18], (MyTextView) bindings[6],
            (MyTextView) bindings[29], (MyTextView) bindings[12], (MyTextView) bindings[30]);
        // Every bit is set while wiring; invalidateAll replaces it with 0x2L.
        mDirtyFlags = -1L;
        // Links the include to this binding after super has set layoutBackView.
        setContainedBinding(this.layoutBackView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Arguments keep the base constructor's order; the constraint layouts, image views and text
     * views each come in same-typed groups, so misordering compiles silently.
     */
    public ActivityWithdrawSelectIfscBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutBackViewBinding layoutBackView, MyConstraintLayout clBankBranch, MyConstraintLayout clCity,
            MyConstraintLayout clReceiverBank, MyConstraintLayout clState, MyImageView ivBankBranchClear,
            MyImageView ivCityClear, MyImageView ivReceiverBankClear, MyImageView ivStateClear,
            MyRelativeLayout relativeContain, MyScrollView scrollView, MyTextView tvBankBranch,
            MyTextView tvCity, MyTextView tvReceiverBank, MyTextView tvSearch, MyTextView tvState,
            MyTextView vBottom) {
        super(bindingComponent, root, layoutBackView, clBankBranch, clCity, clReceiverBank, clState,
                ivBankBranchClear, ivCityClear, ivReceiverBankClear, ivStateClear, relativeContain,
                scrollView, tvBankBranch, tvCity, tvReceiverBank, tvSearch, tvState, vBottom);
    }

    /**
     * Drops any pending 0x1 by assigning 0x2L, invalidates the include and asks for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutBackView.invalidateAll();
        requestRebind();
    }

    /**
     * False only if no local bit is set and the include reports nothing pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same lifecycle owner on to the include.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is routed; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackView((com.brilaria.rubik.databinding.LayoutBackViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for fieldId 0 and returns true; other field ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeLayoutBackView(com.brilaria.rubik.databinding.LayoutBackViewBinding LayoutBackView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the word, then runs the include's bindings; there are no local expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackView);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutBackView
        flag 1 (0x2L): null
    flag mapping end*/
}
