/*
 * Binds the transaction screen, which nests two included bindings: the back bar and an
 * account-head layout. The slot tables place the back bar at 2 and the account head at 3, under a
 * container at slot 1. Three bits of mDirtyFlags record which child changed or whether everything
 * must rebind. Invalidation, pending checks, lifecycle and execute calls are relayed to both
 * children, back bar first.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityTransactionBindingImpl extends ActivityTransactionBinding {

    /**
     * Sixteen slots: 0 is the root, 1 the view holding the account-head include, 2 and 3 the two
     * includes, and 4 to 15 are found by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument is the parent view's index: the back bar is included directly under
        // the root, slot 0, and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {R.layout.view_back_bar});
        // The account head is included inside the view at slot 1, not under the root, so its
        // parent index is 1 and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"transaction_list_account_head_layout"},
            new int[] {3},
            new int[] {R.layout.transaction_list_account_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.tv_amount_title, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_space, 9);
        sViewsWithIds.put(R.id.layout_tab, 10);
        sViewsWithIds.put(R.id.view_table_layout, 11);
        sViewsWithIds.put(R.id.view_page, 12);
        sViewsWithIds.put(R.id.layout_error, 13);
        sViewsWithIds.put(R.id.tv_error_msg, 14);
        sViewsWithIds.put(R.id.tv_retry, 15);
    }

    public ActivityTransactionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 16 matches the IncludedLayouts size; index 15, the highest in the tables,
        // would not fit in anything smaller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot, for example WidgetViewPager at 12
        // and TabLayout at 11; a mismatch throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.rubik.databinding.TransactionListAccountHeadLayoutBinding) bindings[3]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[6]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[13]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[2]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.widget.view.WidgetViewPager) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            );
        // Both child bindings are registered before invalidateAll at the end, which calls into
        // each of them.
        setContainedBinding(this.balanceDetail);
        // This container and the root both lose their layout tags once mapping is done.
        this.layoutAccountHead.setTag(null);
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        setContainedBinding(this.backBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4L is the 0x4 full-rebind bit; bits 0x1 and 0x2 are dropped because a full pass
            // covers both children.
            mDirtyFlags = 4L;
        }
        backBar.invalidateAll();
        balanceDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked back bar first, then account head; the first pending one ends the
        // check with true.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        if (balanceDetail.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
        balanceDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar and 1 the account head; any other id yields false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar(fieldId);
            case 1 :
                return onChangeAccountHead((com.brilaria.rubik.databinding.TransactionListAccountHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId matters here. Example: flags at 0 plus a back bar _all change give 0x1, and an
     * account-head change then gives 0x3.
     */
    public final boolean onChangeBackBar(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the account head ORs in 0x2; other field ids return false and leave the
     * word unchanged.
     */
    private boolean onChangeAccountHead(com.brilaria.rubik.databinding.TransactionListAccountHeadLayoutBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags reset first, so a change during either child's pass sets a new bit for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
        executeBindingsOn(balanceDetail);
    }
    // dirty flags: 0x1 back bar changed, 0x2 account head changed, 0x4 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
