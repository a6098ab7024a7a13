/*
 * Binds the withdraw bank-info form layout. It locates 27 view slots once at construction, passes
 * the form views to the superclass constructor, and delegates all binding work to the one included
 * back-view binding held in incHead. mDirtyFlags is the only mutable state: bit 0x2 asks for a
 * full rebind and bit 0x1 records a change reported by incHead. invalidateAll,
 * onChangeLayoutBackView and executeBindings write those bits under the object lock, and
 * hasPendingBindings reads them before asking the child. The layout has no variables of its own,
 * so a rebind only runs the child's pending bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWithdrawBankInfoChangeBindingImpl extends ActivityWithdrawBankInfoChangeBinding  {

    /**
     * Include table for 27 slots: the view in slot 0 hosts one include of layout_back_view, and
     * that include's binding object, not a view, is stored in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must equal the slot count given to mapBindings below, because both describe
        // the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.layout_back_view});
        // Maps view ids to slots 2 through 26. Slot 0 is the root and slot 1 is the include, so
        // neither needs an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_line, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_title, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_select_bank, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_bank_icon, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_icon, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_back_name, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_arrow, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_name_error, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_number, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_bank_account_number, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_number_error, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_full_name, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_error, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_telephone_number, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_telephone_number, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_telephone_number_error, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_email_address, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email_address_error, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_bottom, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_save, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_bottom, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 26);
    }

    /**
     * Java needs this(...) or super(...) to come first, so the bindings array is built inside the
     * argument list. mapBindings walks root once and fills each slot from the id table and the
     * include table.
     */
    public ActivityWithdrawBankInfoChangeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 18 of the 27 slots to the superclass in its constructor's order. Slots 2, 4, 9, 11,
     * 14, 17, 20 and 23 are located but kept in no field, and slot 0 is read only to clear its
     * tag.
     */
    private ActivityWithdrawBankInfoChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.rubik.databinding.LayoutBackViewBinding) bindings[1]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[5]
            , (com.brilaria.rubik.view.CustEditView) bindings[12]
            , (com.brilaria.rubik.view.CustEditView) bindings[21]
            , (com.brilaria.rubik.view.CustEditView) bindings[15]
            , (com.brilaria.rubik.view.CustEditView) bindings[18]
            , (com.brilaria.common.common_view.MyImageView) bindings[7]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[6]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[26]
            , (com.brilaria.common.common_view.MyScrollView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            );
        // Registers incHead as a child so that its rebind requests go through this binding. It
        // runs before invalidateAll, so the child is already linked when it is first invalidated.
        setContainedBinding(this.incHead);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, which is how the library finds an existing
        // binding for a view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so it is already dirty when the scheduled
        // pass reaches executeBindingsOn(incHead).
        incHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after the lock is released, so only this binding's own flags are
        // read under the lock.
        if (incHead.hasPendingBindings()) {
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
        incHead.setLifecycleOwner(lifecycleOwner);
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
                    // ORs so that a pending full rebind survives: flags of 0x2 become 0x3, and
                    // flags of 0 become 0x1.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change was recorded, which leads it to request
            // a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incHead);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
