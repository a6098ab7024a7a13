/*
 * Binds a read-only wallet detail layout with no variables, and exposes its icon and four text
 * views as superclass fields. The view-taking constructor maps 10 slots by id. The private
 * constructor picks five of them, then clears the root's tag, stores this binding on the root and
 * requests a rebind. The flag word only records that a rebind is due, and a rebind clears it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

public class FragmentWithdrawPkrWalletActiveLayoutBindingImpl extends FragmentWithdrawPkrWalletActiveLayoutBinding {

    /**
     * Slots 1 to 9 come from these ids; the root, a MyLinearLayout, is slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_payment, 1);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_payment, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_payment_name, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_bank_holder, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_holder_name_title, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_holder_name, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_bank_account_number, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_number_title, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_number, 9);
    }

    public FragmentWithdrawPkrWalletActiveLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentWithdrawPkrWalletActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the next constructor's order: slot 2 (the icon) first, then slots 9, 8, 6 and
        // 3. The row containers in slots 1, 4 and 7 are not passed on.
        this(bindingComponent, root, (MyImageView) bindings[2], (MyTextView) bindings[9],
            (MyTextView) bindings[8], (MyTextView) bindings[6], (MyTextView) bindings[3]);
        // Set fully, then narrowed to 0x1 by invalidateAll below.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: no tag handling and no rebind request happen on this path.
     */
    public FragmentWithdrawPkrWalletActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyImageView walletIcon, MyTextView tvBankAccountNumber, MyTextView accountNumberLabel,
            MyTextView tvHolderName, MyTextView walletTypeText) {
        super(bindingComponent, root, walletIcon, tvBankAccountNumber, accountNumberLabel, tvHolderName,
                walletTypeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; bit 0 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag word is nonzero.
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
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
