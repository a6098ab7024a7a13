/*
 * Binds the Brazil bank entry view: name and CPF inputs, bank selection list, branch and account
 * number fields, account type choice and a bank info summary. mapBindings locates 37 slots, but
 * only the root relative layout in slot 0 is passed to the superclass. There are no variables or
 * observed fields, so mDirtyFlags only moves between 1, set by invalidateAll, and 0, set by
 * executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class WithDrawBrazilBankViewBindingImpl extends WithDrawBrazilBankViewBinding  {

    /**
     * Assigns the thirty-six ids to slots 1 through 36, leaving slot 0 for the root. Their order
     * sets the array layout that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 while a full rebind is pending, 0 once bindings ran
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.relative_brazil_input, 1);
        sViewsWithIds.put(R.id.layout_common, 2);
        sViewsWithIds.put(R.id.edit_full_name, 3);
        sViewsWithIds.put(R.id.layout_name_top, 4);
        sViewsWithIds.put(R.id.tv_name_top, 5);
        sViewsWithIds.put(R.id.edit_cpf, 6);
        sViewsWithIds.put(R.id.layout_cpf_top, 7);
        sViewsWithIds.put(R.id.tv_cpf_top, 8);
        sViewsWithIds.put(R.id.relative_brazil_select_bank, 9);
        sViewsWithIds.put(R.id.relative_brazil_select_bank_hint, 10);
        sViewsWithIds.put(R.id.tv_hint_hit, 11);
        sViewsWithIds.put(R.id.tv_brazil_select_bank_name_hint_hint, 12);
        sViewsWithIds.put(R.id.tv_bank_name_hint, 13);
        sViewsWithIds.put(R.id.tv_brazil_select_bank_name, 14);
        sViewsWithIds.put(R.id.iv_brazil_arrow_bank, 15);
        sViewsWithIds.put(R.id.relative_brazil_branch_number, 16);
        sViewsWithIds.put(R.id.edit_brazil_branch_number, 17);
        sViewsWithIds.put(R.id.tv_brazil_branch_number, 18);
        sViewsWithIds.put(R.id.linear_bank_digit, 19);
        sViewsWithIds.put(R.id.edit_bank_brazil_number, 20);
        sViewsWithIds.put(R.id.tv_line_center, 21);
        sViewsWithIds.put(R.id.edit_bank_brazil_digit, 22);
        sViewsWithIds.put(R.id.linear_saving, 23);
        sViewsWithIds.put(R.id.iv_saving_select, 24);
        sViewsWithIds.put(R.id.tv_saving_str, 25);
        sViewsWithIds.put(R.id.linear_checking, 26);
        sViewsWithIds.put(R.id.iv_checking_select, 27);
        sViewsWithIds.put(R.id.tv_check_str, 28);
        sViewsWithIds.put(R.id.recycler_brazil_bank_name_list, 29);
        sViewsWithIds.put(R.id.iv_withdraw_bank, 30);
        sViewsWithIds.put(R.id.linear_brazil_bank_info, 31);
        sViewsWithIds.put(R.id.tv_name_value, 32);
        sViewsWithIds.put(R.id.tv_cpf_value, 33);
        sViewsWithIds.put(R.id.tv_brazil_bank_name, 34);
        sViewsWithIds.put(R.id.tv_brazil_bank_number, 35);
        sViewsWithIds.put(R.id.tv_brazil_bank_type, 36);
    }

    public WithDrawBrazilBankViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 37 is the root slot plus the thirty-six id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private WithDrawBrazilBankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyRelativeLayout) bindings[0]);
        // Overwritten with 0x1L by invalidateAll before the constructor returns.
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public WithDrawBrazilBankViewBindingImpl(DataBindingComponent bindingComponent, View root,
            MyRelativeLayout relativeLayout) {
        super(bindingComponent, root, relativeLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flag matters here, because no child bindings are included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag to 0 ends the pass.
            mDirtyFlags = 0;
        }
    }
}
