/*
 * Binds the Brazil deposit dialog form. The tree is mapped into 34 slots by id, and 29 of them (a
 * checkbox, five input views, layouts and text views) are cast and handed to the base type in the
 * order its constructor expects. The binding has no includes, variables or observed fields. A
 * single 0x1 bit in mDirtyFlags tracks pending work: invalidateAll sets it and schedules a rebind,
 * and hasPendingBindings reads it. executeBindings clears it without writing any view.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintView;

public class DialogDepositBrazilBindingImpl extends DialogDepositBrazilBinding  {

    /**
     * Maps 33 view ids to slots 1 to 33; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_parent, 1);
        sViewsWithIds.put(R.id.relative_title_bar, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.layout_cpf, 9);
        sViewsWithIds.put(R.id.tv_cpf_title, 10);
        sViewsWithIds.put(R.id.layout_input_area, 11);
        sViewsWithIds.put(R.id.tv_cpf_input, 12);
        sViewsWithIds.put(R.id.tv_cpf_input_hint, 13);
        sViewsWithIds.put(R.id.edit_cpf, 14);
        sViewsWithIds.put(R.id.layout_cep, 15);
        sViewsWithIds.put(R.id.tv_cep_title, 16);
        sViewsWithIds.put(R.id.layout_cep_input_area, 17);
        sViewsWithIds.put(R.id.tv_cep_input, 18);
        sViewsWithIds.put(R.id.tv_cep_input_hint, 19);
        sViewsWithIds.put(R.id.edit_cep, 20);
        sViewsWithIds.put(R.id.edit_email, 21);
        sViewsWithIds.put(R.id.layout_mobile, 22);
        sViewsWithIds.put(R.id.tv_mobile_title, 23);
        sViewsWithIds.put(R.id.layout_mobile_input_area, 24);
        sViewsWithIds.put(R.id.tv_mobile_input, 25);
        sViewsWithIds.put(R.id.tv_mobile_input_hint, 26);
        sViewsWithIds.put(R.id.edit_mobile, 27);
        sViewsWithIds.put(R.id.ck_box, 28);
        sViewsWithIds.put(R.id.tv_title_des, 29);
        sViewsWithIds.put(R.id.tv_policy, 30);
        sViewsWithIds.put(R.id.layout_bottom, 31);
        sViewsWithIds.put(R.id.tv_cancel, 32);
        sViewsWithIds.put(R.id.tv_deposit, 33);
    }

    public DialogDepositBrazilBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 34 slots: the root plus 33 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private DialogDepositBrazilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical parameter order of the public constructor, not slot
        // order. For example, slot 28 (ck_box) comes first as ckBox, slot 20 (edit_cep) second as
        // editCep, and slot 1 (layout_parent) fifteenth as layoutParent. edit_cep, edit_cpf and
        // edit_mobile are cast to ClearEditInputText, and edit_name and edit_email to
        // EditFlowHintView; any other class in the layout throws ClassCastException here.
        this(bindingComponent, root, (MyCheckBox) bindings[28], (ClearEditInputText) bindings[20],
            (ClearEditInputText) bindings[14], (EditFlowHintView) bindings[21],
            (ClearEditInputText) bindings[27], (EditFlowHintView) bindings[8],
            (MyImageView) bindings[5], (MyImageView) bindings[4], (MyRelativeLayout) bindings[15],
            (MyLinearLayout) bindings[17], (MyRelativeLayout) bindings[9],
            (MyLinearLayout) bindings[11], (MyRelativeLayout) bindings[22],
            (MyLinearLayout) bindings[24], (MyLinearLayout) bindings[1], (MyTextView) bindings[32],
            (MyTextView) bindings[18], (MyTextView) bindings[19], (MyTextView) bindings[16],
            (MyTextView) bindings[12], (MyTextView) bindings[13], (MyTextView) bindings[10],
            (MyTextView) bindings[33], (MyTextView) bindings[7], (MyTextView) bindings[25],
            (MyTextView) bindings[26], (MyTextView) bindings[23], (MyTextView) bindings[30],
            (MyTextView) bindings[6]);
        // All bits are set first; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    public DialogDepositBrazilBindingImpl(DataBindingComponent bindingComponent, View root, MyCheckBox ckBox,
            ClearEditInputText editCep, ClearEditInputText editCpf, EditFlowHintView editEmail,
            ClearEditInputText editMobile, EditFlowHintView editName, MyImageView imgIcon,
            MyImageView ivCancel, MyRelativeLayout layoutCep, MyLinearLayout layoutCepInputArea,
            MyRelativeLayout layoutCpf, MyLinearLayout layoutInputArea, MyRelativeLayout layoutMobile,
            MyLinearLayout layoutMobileInputArea, MyLinearLayout layoutParent, MyTextView tvCancel,
            MyTextView tvCepInput, MyTextView tvCepInputHint, MyTextView tvCepTitle, MyTextView tvCpfInput,
            MyTextView tvCpfInputHint, MyTextView tvCpfTitle, MyTextView tvDeposit, MyTextView tvErrorMsg,
            MyTextView tvMobileInput, MyTextView tvMobileInputHint, MyTextView tvMobileTitle,
            MyTextView tvPolicy, MyTextView tvValue) {
        // Passes every view through unchanged and in the same order.
        super(bindingComponent, root, ckBox, editCep, editCpf, editEmail, editMobile, editName, imgIcon,
                ivCancel, layoutCep, layoutCepInputArea, layoutCpf, layoutInputArea, layoutMobile,
                layoutMobileInputArea, layoutParent, tvCancel, tvCepInput, tvCepInputHint, tvCepTitle,
                tvCpfInput, tvCpfInputHint, tvCpfTitle, tvDeposit, tvErrorMsg, tvMobileInput,
                tvMobileInputHint, tvMobileTitle, tvPolicy, tvValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single-bit scheme: 0x1 means pending, 0 means clean.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports any variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending bit; no view is written during the pass.
            mDirtyFlags = 0;
        }
    }
}
