/*
 * Exposes the ten text views and the linear-layout root of the withdraw summary layout as typed
 * fields, with no binding expressions. It follows the input binding's flow: mapBindings fills an
 * 11-slot array by the id table, and the private constructor casts the slots in parameter order. A
 * single dirty bit, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class WithdrawShowLayoutBindingImpl extends WithdrawShowLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 10, leaving slot 0 for the root; tv_info_mobile at 1 reaches the
        // tvInfoMobile parameter through bindings[1].
        sViewsWithIds.put(R.id.tv_info_mobile, 1);
        sViewsWithIds.put(R.id.tv_email_address_title, 2);
        sViewsWithIds.put(R.id.tv_email_address_value, 3);
        sViewsWithIds.put(R.id.tv_info_bank_title, 4);
        sViewsWithIds.put(R.id.tv_info_bank_name, 5);
        sViewsWithIds.put(R.id.tv_selected_bank_title, 6);
        sViewsWithIds.put(R.id.tv_show_selected_bank_name, 7);
        sViewsWithIds.put(R.id.tv_info_bank_number, 8);
        sViewsWithIds.put(R.id.tv_ifsc_hint, 9);
        sViewsWithIds.put(R.id.tv_info_ifsc_code, 10);
    }

    public WithdrawShowLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is one more than the highest index in the table, so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Casts follow the full constructor's parameter order, not index order; for example
     * bindings[9] comes third among the text views because tvIfscHint is the third text-view
     * parameter.
     */
    private WithdrawShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 slots, indices 0 to 10. The root in os[0] is passed to the constructor as
        // rootLayout.
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[2],
            (MyTextView) bindings[3], (MyTextView) bindings[9], (MyTextView) bindings[5],
            (MyTextView) bindings[8], (MyTextView) bindings[4], (MyTextView) bindings[10],
            (MyTextView) bindings[1], (MyTextView) bindings[6], (MyTextView) bindings[7]);
        mDirtyFlags = -1L;
        // Resets the root's plain tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public WithdrawShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout rootLayout, MyTextView tvEmailAddressTitle, MyTextView tvEmailAddressValue,
            MyTextView tvIfscHint, MyTextView tvInfoBankName, MyTextView tvInfoBankNumber,
            MyTextView tvInfoBankTitle, MyTextView tvInfoIfscCode, MyTextView tvInfoMobile,
            MyTextView tvSelectedBankTitle, MyTextView tvShowSelectedBankName) {
        super(bindingComponent, root, rootLayout, tvEmailAddressTitle, tvEmailAddressValue, tvIfscHint,
                tvInfoBankName, tvInfoBankNumber, tvInfoBankTitle, tvInfoIfscCode, tvInfoMobile,
                tvSelectedBankTitle, tvShowSelectedBankName);
    }

    /**
     * Sets the only dirty bit and schedules a rebind, with the same locking as the input binding.
     */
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

    /**
     * Writes no view; clearing the flags is all a rebind does here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
