/*
 * Binds the main withdraw screen layout. It locates 27 slots once, passes the form views to the
 * superclass, and keeps one included account-info header binding, accountInfoHead, whose host view
 * sits in slot 1. mDirtyFlags holds the only mutable state: 0x2 asks for a full rebind and 0x1
 * records a change reported by the header. invalidateAll, onChangeAccountInfoHead and
 * executeBindings write those bits under the object lock, while hasPendingBindings reads them and
 * then asks the header. No variables belong to this layout, so executeBindings only forwards to
 * the header.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    /**
     * Unlike the other withdraw layouts, the include host here is slot 1 rather than the root. The
     * view in slot 1 contains account_info_head_layout, and that include's binding fills slot 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the slot count given to mapBindings, so every index in both tables fits the
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"account_info_head_layout"},
            new int[] {3},
            new int[] {com.brilaria.rubik.R.layout.account_info_head_layout});
        // Ids map to slots 4 through 26. Slots 0 to 3 have no entry here; of these, slot 1 is the
        // include host and slot 3 the include binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_data_layout, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_title, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount_value, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_error_amount_msg, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_type, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_switch, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_vlue, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_transaction_value, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_perday_value, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_openkf, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_change_account_info, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_error_msg, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_right_menu, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_pay_show, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_show_wallet_no, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_wallet_value, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_show_wallet_name, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_khatoon_value, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_paytm_input, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_imput_paytm_no, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_imput_paytm_name, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_submit, 26);
    }

    /**
     * The array is built inside the this(...) argument because Java lets no statement run before
     * the delegating call. mapBindings fills 27 slots from the two tables.
     */
    public ActivityWithdrawBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 20 slots to the superclass. Slots 9, 10, 15, 17, 19 and 21 are located but kept in no
     * field, and slot 2 is cast only to clear its tag.
     */
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding) bindings[3]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyScrollView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyEditText) bindings[25]
            , (com.brilaria.common.common_view.MyEditText) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[0]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[18]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyButton) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyEditText) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            );
        // Links accountInfoHead as a child so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.accountInfoHead);
        // Clears the layout tags that mapBindings used to find the bound views; headLayout, slot 2
        // and rootLayout are cleared in turn.
        this.headLayout.setTag(null);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind, including
        // the header's.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is marked dirty before the rebind is scheduled, so the forwarded pass finds
        // work to do in it.
        accountInfoHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so the header's state is not read together with this binding's
        // flags.
        if (accountInfoHead.hasPendingBindings()) {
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
        accountInfoHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfoHead((com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true; any other fieldId returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeAccountInfoHead(com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding AccountInfoHead, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2: flags of 0x2 become 0x3, and flags of 0 become 0x1.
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
        executeBindingsOn(accountInfoHead);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
