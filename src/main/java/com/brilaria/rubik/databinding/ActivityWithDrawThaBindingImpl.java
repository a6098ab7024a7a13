/*
 * Binds a withdraw screen with no included layouts and no variables. A static table maps 35 view
 * ids to slots 1 to 35, and the constructor casts the mapped views and hands them to the base
 * class as typed fields. The flag methods only track whether the single full-refresh bind has run,
 * and executeBindings does nothing beyond clearing the flag word.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class ActivityWithDrawThaBindingImpl extends ActivityWithDrawThaBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and needs no id entry; slots 1 to 35 are each listed here exactly
        // once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.account_balance_view, 2);
        sViewsWithIds.put(R.id.tv_total_amount, 3);
        sViewsWithIds.put(R.id.tv_amount_title, 4);
        sViewsWithIds.put(R.id.tv_amount_error, 5);
        sViewsWithIds.put(R.id.tv_amount_unit, 6);
        sViewsWithIds.put(R.id.edit_withdrawal_value, 7);
        sViewsWithIds.put(R.id.tv_max_amount_des, 8);
        sViewsWithIds.put(R.id.tv_max_amount_value, 9);
        sViewsWithIds.put(R.id.tv_bank_account_des, 10);
        sViewsWithIds.put(R.id.tv_user_info_error, 11);
        sViewsWithIds.put(R.id.edit_account_holder_name, 12);
        sViewsWithIds.put(R.id.cons_bank_name, 13);
        sViewsWithIds.put(R.id.llt_bank_name, 14);
        sViewsWithIds.put(R.id.tv_bank_name_hint, 15);
        sViewsWithIds.put(R.id.tv_select_bank_name, 16);
        sViewsWithIds.put(R.id.iv_bank_arrow, 17);
        sViewsWithIds.put(R.id.layout_bank_name_top, 18);
        sViewsWithIds.put(R.id.tv_hint_top, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.edit_bank_account_number, 21);
        sViewsWithIds.put(R.id.list_space, 22);
        sViewsWithIds.put(R.id.recycler_bank_name_list, 23);
        sViewsWithIds.put(R.id.view_list_space, 24);
        sViewsWithIds.put(R.id.cons_active_info, 25);
        sViewsWithIds.put(R.id.tv_acc_holder, 26);
        sViewsWithIds.put(R.id.tv_active_acc_holder, 27);
        sViewsWithIds.put(R.id.tv_bank_name, 28);
        sViewsWithIds.put(R.id.tv_active_bank_name, 29);
        sViewsWithIds.put(R.id.tv_bank_acc_number, 30);
        sViewsWithIds.put(R.id.tv_active_bank_number, 31);
        sViewsWithIds.put(R.id.tv_change_account_info, 32);
        sViewsWithIds.put(R.id.linear_send_request, 33);
        sViewsWithIds.put(R.id.tv_send_request, 34);
        sViewsWithIds.put(R.id.loading_root, 35);
    }

    public ActivityWithDrawThaBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for the include table because this layout includes nothing; the count 36
        // covers the root plus the 35 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ActivityWithDrawThaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type its base-class field declares, e.g. slots 12 and 21 become
        // EditFlowHintPView and slot 7 a ClearEditInputText; a view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[25]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[13]
            , (com.brilaria.rubik.view.EditFlowHintPView) bindings[12]
            , (com.brilaria.rubik.view.EditFlowHintPView) bindings[21]
            , (com.brilaria.rubik.view.ClearEditInputText) bindings[7]
            , (com.brilaria.common.common_view.MyImageView) bindings[17]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[18]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[33]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[35]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[23]
            , (com.brilaria.common.common_view.MyScrollView) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[27]
            , (com.brilaria.common.common_view.MyTextView) bindings[29]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[32]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[34]
            , (com.brilaria.common.common_view.MyTextView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyView) bindings[24]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before the first bind is scheduled.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so the word is either 0x1 or 0.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual bind to a later executeBindings call instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no children, the answer is only whether the flag word is non-zero, which holds
            // between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Every field change is ignored and reported as unhandled, so no change here triggers a
        // rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // With no expressions or children there is nothing else to apply, so after this
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L when everything is invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
