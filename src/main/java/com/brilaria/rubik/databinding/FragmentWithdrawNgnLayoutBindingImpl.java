/*
 * Binds a withdrawal screen layout that has no variables and no included layouts, and exposes 24
 * of its mapped views as typed fields of the superclass. The view-taking constructor maps the
 * inflated tree into 37 slots by id. The private constructor casts those slots into the parameter
 * order the third constructor expects, and that one hands them straight to the superclass. After
 * the fields are set, the private path clears the root's tag, stores this binding on the root and
 * requests a rebind. A single flag word, locked on this object, is the only state, and a rebind
 * just clears it since nothing is bound to the views.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintPView;

public class FragmentWithdrawNgnLayoutBindingImpl extends FragmentWithdrawNgnLayoutBinding {

    /**
     * Id-to-slot table for mapBindings; these ids fill slots 1 to 36 in turn, and slot 0 is left
     * for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 1);
        sViewsWithIds.put(com.brilaria.rubik.R.id.account_balance_view, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_total_amount, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_title, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_error, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_unit, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_withdrawal_value, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_max_amount_des, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_max_amount_value, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_des, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_user_info_error, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_mobile_phone, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_account_holder_name, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cons_bank_name, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_select_bank_name, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_arrow, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_bank_name_top, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_hint_top, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_content, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_bank_account_number, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.list_space, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycler_bank_name_list, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_list_space, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cons_active_info, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_mob_number, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_mob_number, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_acc_holder, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_acc_holder, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_name, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_bank_name, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_acc_number, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_bank_number, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_change_account_info, 33);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_send_request, 34);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send_request, 35);
        sViewsWithIds.put(com.brilaria.rubik.R.id.loading_root, 36);
    }

    public FragmentWithdrawNgnLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passes null for includes because this layout has none, so every slot holds a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * Slots are cast in the field-taking constructor's parameter order, not slot order: slot 24
     * comes first and slot 23, a MyView, comes last. Slot 15 is cast to EditFlowHintPView, so the
     * layout must inflate that class there; any slot whose inflated class differs from its cast
     * throws ClassCastException at this point.
     */
    private FragmentWithdrawNgnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 37 slots, indices 0 to 36. Slot 0 is the root constraint layout cleared below, and the
        // highest slot, 36, is a relative layout.
        // A plain framework Space sits among the custom My* views. Its slot must stay cast to
        // Space.
        this(bindingComponent, root, (MyConstraintLayout) bindings[24],
            (MyConstraintLayout) bindings[14], (EditFlowHintPView) bindings[13],
            (EditFlowHintPView) bindings[20], (EditFlowHintPView) bindings[12],
            (ClearEditInputText) bindings[7], (MyImageView) bindings[16],
            (MyLinearLayout) bindings[17], (MyLinearLayout) bindings[34],
            (MyRelativeLayout) bindings[36], (MyRecyclerView) bindings[22],
            (MyScrollView) bindings[1], (MyTextView) bindings[28], (MyTextView) bindings[30],
            (MyTextView) bindings[32], (MyTextView) bindings[26], (MyTextView) bindings[5],
            (MyTextView) bindings[33], (MyTextView) bindings[9], (EditFlowHintPView) bindings[15],
            (MyTextView) bindings[35], (MyTextView) bindings[3], (MyTextView) bindings[11],
            (MyView) bindings[23]);
        // Marks every bit dirty for the moment; invalidateAll below then narrows the word to bit
        // 0.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view; this call and
        // invalidateAll run only on the mapping path.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views directly and only calls the superclass. An instance built through this
     * constructor alone gets no tag clearing, no root tag and no rebind request, and its flags
     * keep their default of 0.
     */
    public FragmentWithdrawNgnLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout layoutAccountInfo, MyConstraintLayout consBankName,
            EditFlowHintPView editHolderName, EditFlowHintPView editBankNumber, EditFlowHintPView editPhone,
            ClearEditInputText editWithdrawalValue, MyImageView ivBankArrow, MyLinearLayout layoutBankNameTop,
            MyLinearLayout layoutBottom, MyRelativeLayout loadingView, MyRecyclerView rvBankList,
            MyScrollView scrollView, MyTextView tvHolderName, MyTextView tvBankName, MyTextView tvBankNumber,
            MyTextView tvPhone, MyTextView tvAmountError, MyTextView tvChangeAccountInfo,
            MyTextView tvMaxAmount, EditFlowHintPView editBankName, MyTextView tvSendRequest,
            MyTextView tvBalance, MyTextView tvAccountError, MyView viewListSpace) {
        super(bindingComponent, root, layoutAccountInfo, consBankName, editHolderName, editBankNumber,
                editPhone, editWithdrawalValue, ivBankArrow, layoutBankNameTop, layoutBottom, loadingView,
                rvBankList, scrollView, tvHolderName, tvBankName, tvBankNumber, tvPhone, tvAmountError,
                tvChangeAccountInfo, tvMaxAmount, editBankName, tvSendRequest, tvBalance, tvAccountError,
                viewListSpace);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x1 is the only bit this binding uses, so any nonzero value
                // means one rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly when the flag word is nonzero; it is read under the same lock that
            // invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is accepted, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
