/*
 * Binds the withdraw-by-bank screen's view tree. A static table maps view ids and one included
 * header layout to slots in an object array, and the constructor hands those slots to the base
 * class as typed fields. The remaining methods keep a dirty-flag word and forward invalidation,
 * pending checks, rebinding and the lifecycle owner to the included header binding; rebinding also
 * reaches the two stub layouts once they are inflated. No variables are bound, so each rebind only
 * clears the flags and drives the child bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.brilaria.rubik.R;

public class ActivityWithDrawBankBindingImpl extends ActivityWithDrawBankBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 23 slots, the same count passed to mapBindings in the constructor; slot
        // 2 is the container whose include of account_info_head_layout lands in slot 3, and the
        // name, slot and resource arrays must stay aligned by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"account_info_head_layout"},
            new int[] {3},
            new int[] {R.layout.account_info_head_layout});
        // Each entry pairs a resource id with its slot so mapBindings can place views that carry
        // only an id; slots 0 to 3 are not listed here because they come from the root, the tagged
        // containers and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_contain, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_account_value, 6);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 7);
        sViewsWithIds.put(R.id.tv_amount_error, 8);
        sViewsWithIds.put(R.id.tv_amount_unit, 9);
        sViewsWithIds.put(R.id.edit_withdrawal_value, 10);
        sViewsWithIds.put(R.id.tv_max_amount_des, 11);
        sViewsWithIds.put(R.id.tv_max_amount_value, 12);
        sViewsWithIds.put(R.id.tv_number_trans_des, 13);
        sViewsWithIds.put(R.id.tv_number_trans_value, 14);
        sViewsWithIds.put(R.id.tv_bank_account_des, 15);
        sViewsWithIds.put(R.id.view_change_account_info, 16);
        sViewsWithIds.put(R.id.tv_user_info_error, 17);
        sViewsWithIds.put(R.id.iv_withdraw_bank, 18);
        sViewsWithIds.put(R.id.cons_info, 19);
        sViewsWithIds.put(R.id.layout_withdraw_edit, 20);
        sViewsWithIds.put(R.id.layout_withdraw_show, 21);
        sViewsWithIds.put(R.id.tv_send_request, 22);
    }

    public ActivityWithDrawBankBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the 23-slot array that the private
        // constructor unpacks, so slot numbers here and in the tables above must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, and each cast must match
        // the view's real type or a ClassCastException is thrown; slots 20 and 21 are ViewStubs
        // wrapped in ViewStubProxy so their layouts inflate later.
        super(bindingComponent, root
            , (com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding) bindings[3]
            , (com.brilaria.rubik.view.ClearEditInputText) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[2]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            );
        // The header and both stub proxies are linked to this binding as their container before
        // invalidateAll runs, since invalidateAll reaches into viewAccountInfo.
        setContainedBinding(this.viewAccountInfo);
        this.layoutWithdrawEdit.setContainingBinding(this);
        this.layoutWithdrawShow.setContainingBinding(this);
        // Clears the lookup tags left on the tagged views once mapping is done.
        this.layoutAccountInfo.setTag(null);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding as the root's tag so the root view can later be resolved back to it.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches viewAccountInfo and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone stands for a full refresh, replacing the
                // all-ones starting value and any partial bit.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so hasPendingBindings stays true until the header has
        // also rebound.
        viewAccountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work remains; the lock pairs with the writers in invalidateAll,
            // onFieldChange and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the answer falls to the header, the only child checked here.
        if (viewAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other local id or field id returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                // Field id 0 stands for all properties of the included binding.
                if (fieldId == 0) {
                    synchronized(this) {
                            // Example: after invalidateAll (0x2), a full change on the header ORs
                            // in 0x1, giving 0x3 until the next executeBindings.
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
            // Flags are cleared before the children run, so a change flagged during their pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewAccountInfo);
        // getBinding stays null until the stub is inflated, so each stub child is rebound only
        // once it exists.
        if (layoutWithdrawEdit.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(layoutWithdrawEdit.getBinding());
        }
        if (layoutWithdrawShow.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(layoutWithdrawShow.getBinding());
        }
    }
    // dirty flag: 0x1L when the included account info layout changed, 0x2L when everything is invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header is the only child handed the owner here; the stub bindings are not.
        super.setLifecycleOwner(lifecycleOwner);
        viewAccountInfo.setLifecycleOwner(lifecycleOwner);
    }
}
