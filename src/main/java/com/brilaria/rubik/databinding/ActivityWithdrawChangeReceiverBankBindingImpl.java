/*
 * Binds the receiving-bank picker layout. mapBindings locates 18 slots, the private constructor
 * passes them to the superclass and then sets clAllBacks, and binding work is forwarded to the
 * included layoutBackView. mDirtyFlags carries 0x2 for a full rebind and 0x1 for a change reported
 * by the child. invalidateAll, onChangeLayoutBackView and executeBindings write it under the
 * object lock. Only the View-taking constructor links the child, tags the root and triggers the
 * first rebind.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityWithdrawChangeReceiverBankBindingImpl extends ActivityWithdrawChangeReceiverBankBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots, matching the count passed to mapBindings. The root in slot 0 hosts
        // layout_back_view, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.layout_back_view});
        // Ids fill slots 2 through 17, leaving slots 0 and 1 to the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_line, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_search, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_search, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_popular_bank, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.rv_popular_banks, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_bank_line, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_all_backs, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.rv_all_backs, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_no_data, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_no_data, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_no_data, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_layout_error, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_retry_now, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 17);
    }

    /**
     * The slot array must exist before the delegating call, so it is built inside the this(...)
     * argument.
     */
    public ActivityWithdrawChangeReceiverBankBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 11 slots on. Slots 2, 3, 6, 9 and 13 are located but kept in no field, and slot 0 is
     * read only to clear its tag.
     */
    private ActivityWithdrawChangeReceiverBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (com.brilaria.rubik.view.SearchEditView) bindings[4],
            (com.brilaria.common.common_view.MyLinearLayout) bindings[7],
            (com.brilaria.common.common_view.MyRelativeLayout) bindings[17],
            (com.brilaria.common.common_view.MyRecyclerView) bindings[11],
            (com.brilaria.common.common_view.MyRecyclerView) bindings[8],
            (com.brilaria.common.common_view.MyTextView) bindings[5],
            (com.brilaria.common.common_view.MyTextView) bindings[14],
            (com.brilaria.common.common_view.MyLinearLayout) bindings[12],
            (com.brilaria.common.common_view.MyLinearLayout) bindings[15],
            (com.brilaria.common.common_view.MyTextView) bindings[16]);
        // Set after this(...) because the superclass constructor takes no such argument; it is
        // slot 10, cl_all_backs, kept as a plain View.
        this.clAllBacks = (View) bindings[10];
        // mDirtyFlags has no initializer, so it is 0 before this line; invalidateAll below then
        // turns the all-ones value into 0x2.
        mDirtyFlags = -1L;
        // Registers layoutBackView as a child so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutBackView);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it later.
        setRootTag(root);
        // Marks a full rebind, invalidates the child and schedules the first pass.
        invalidateAll();
    }

    /**
     * Only forwards the views to the superclass. clAllBacks stays null, mDirtyFlags stays 0, and
     * no child link, root tag or rebind is set up.
     */
    public ActivityWithdrawChangeReceiverBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.brilaria.rubik.databinding.LayoutBackViewBinding layoutBackView,
            com.brilaria.rubik.view.SearchEditView searchEdit,
            com.brilaria.common.common_view.MyLinearLayout searchLayout,
            com.brilaria.common.common_view.MyRelativeLayout relativeContain,
            com.brilaria.common.common_view.MyRecyclerView rvAllBacks,
            com.brilaria.common.common_view.MyRecyclerView rvPopularBanks,
            com.brilaria.common.common_view.MyTextView tvCancel,
            com.brilaria.common.common_view.MyTextView tvErrorRetryNow,
            com.brilaria.common.common_view.MyLinearLayout viewAllBanks,
            com.brilaria.common.common_view.MyLinearLayout viewPopularBanks,
            com.brilaria.common.common_view.MyTextView viewTopBack) {
        super(bindingComponent, root, layoutBackView, searchEdit, searchLayout, relativeContain, rvAllBacks,
                rvPopularBanks, tvCancel, tvErrorRetryNow, viewAllBanks, viewPopularBanks, viewTopBack);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the scheduled pass finds its bindings pending.
        layoutBackView.invalidateAll();
        requestRebind();
    }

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
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackView((com.brilaria.rubik.databinding.LayoutBackViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBackView(com.brilaria.rubik.databinding.LayoutBackViewBinding LayoutBackView, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2: 0x2 becomes 0x3, and 0 becomes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackView);
    }
    // dirty flag
    public  long mDirtyFlags;
}
