/*
 * Binds an account entry form layout with no variables. It exposes five input views, the bank
 * picker row with its arrow, hint and selected-name texts, and the bank list as superclass fields.
 * The view-taking constructor maps 11 slots by id. The private constructor casts them into the
 * next constructor's parameter order, then clears the root's tag, stores this binding on the root
 * and requests a rebind. One flag word, read and written under this object's lock, marks a pending
 * rebind, and the rebind only clears it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.EditFlowHintView;

public class FragmentWithdrawPkrBankEditLayoutBindingImpl extends FragmentWithdrawPkrBankEditLayoutBinding {

    /**
     * Slots 1 to 10 come from these ids; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_mobile_phone, 1);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_email_address, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_cnic_code, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_account_holder_name, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cons_bank_name, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_select_bank_hint, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_select_bank_name, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_arrow, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_bank_account_number, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycler_bank_name_list, 10);
    }

    public FragmentWithdrawPkrBankEditLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentWithdrawPkrBankEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot order: the picker row in slot 5 comes first, then the inputs
        // from slots 4, 9, 3, 2 and 1. Each cast must match the inflated class, or construction
        // throws ClassCastException.
        this(bindingComponent, root, (MyConstraintLayout) bindings[5],
            (EditFlowHintView) bindings[4], (EditFlowHintView) bindings[9],
            (EditFlowHintView) bindings[3], (EditFlowHintView) bindings[2],
            (EditFlowHintView) bindings[1], (MyImageView) bindings[8], (MyRecyclerView) bindings[10],
            (MyTextView) bindings[6], (MyTextView) bindings[7]);
        // Flags start fully set and invalidateAll narrows them to 0x1; in between, the root in
        // slot 0 has its binding tag cleared.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: hands the views to the superclass only, so no tag work and no rebind
     * happen on this path.
     */
    public FragmentWithdrawPkrBankEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout consBankName, EditFlowHintView holderNameInput,
            EditFlowHintView bankNumberInput, EditFlowHintView cnicInput, EditFlowHintView editEmailAddress,
            EditFlowHintView editMobilePhone, MyImageView ivBankArrow, MyRecyclerView recyclerBankNameList,
            MyTextView bankNameHint, MyTextView tvSelectBankName) {
        super(bindingComponent, root, consBankName, holderNameInput, bankNumberInput, cnicInput,
                editEmailAddress, editMobilePhone, ivBankArrow, recyclerBankNameList, bankNameHint,
                tvSelectBankName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 0 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only for a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
