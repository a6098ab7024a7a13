/*
 * Binds the withdraw-wallet edit layout by finding its views once and exposing them as fields; it
 * holds no variables and writes nothing to the views. The two-argument constructor walks the
 * inflated tree through mapBindings into a 14-slot array. The private constructor casts each slot
 * to its view type and hands it up, then sets the dirty flag, clears the root tag and requests a
 * rebind. After that, calls only move mDirtyFlags between 1 (pending) and 0 (bound).
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;

public class FragmentWithdrawPkrWalletEditLayoutBindingImpl extends FragmentWithdrawPkrWalletEditLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so 13 ids
     * plus the root need 14 slots, the size passed to mapBindings.
     */
    public static final  android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.layout_wallet_type, 1);
        viewIdIndexMap.put(R.id.tv_type_des, 2);
        viewIdIndexMap.put(R.id.img_wallet_icon, 3);
        viewIdIndexMap.put(R.id.tv_wallet_name, 4);
        viewIdIndexMap.put(R.id.img_arrow, 5);
        viewIdIndexMap.put(R.id.edit_account_holder_name, 6);
        viewIdIndexMap.put(R.id.edit_bank_account_number, 7);
        viewIdIndexMap.put(R.id.layout_wallet_type_item, 8);
        viewIdIndexMap.put(R.id.tv_easy_name, 9);
        viewIdIndexMap.put(R.id.view_line, 10);
        viewIdIndexMap.put(R.id.tv_jazz_name, 11);
        viewIdIndexMap.put(R.id.img_easy_select, 12);
        viewIdIndexMap.put(R.id.img_jazzy_select, 13);
    }

    public FragmentWithdrawPkrWalletEditLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdIndexMap));
    }

    private FragmentWithdrawPkrWalletEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the public constructor's parameter order, not slot order: nameInput comes
        // from slot 6 (edit_account_holder_name) and tvWalletName from slot 4.
        this(bindingComponent, root, (EditFlowHintView) bindings[6], (EditFlowHintView) bindings[7],
            (MyImageView) bindings[5], (MyImageView) bindings[12], (MyImageView) bindings[13],
            (MyImageView) bindings[3], (MyConstraintLayout) bindings[1],
            (MyConstraintLayout) bindings[8], (MyTextView) bindings[9], (MyTextView) bindings[11],
            (MyTextView) bindings[4]);
        // Starts fully dirty, and invalidateAll below narrows this to 0x1. The root must be a
        // MyConstraintLayout, or the cast that follows throws ClassCastException; clearing its tag
        // drops the layout marker mapBindings used to find slot 0.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentWithdrawPkrWalletEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            EditFlowHintView nameInput, EditFlowHintView accountInput, MyImageView imgArrow,
            MyImageView easypaisaCheck, MyImageView jazzcashCheck, MyImageView walletTypeIcon,
            MyConstraintLayout walletTypeSelector, MyConstraintLayout walletTypeList,
            MyTextView easypaisaItem, MyTextView jazzcashItem, MyTextView tvWalletName) {
        super(bindingComponent, root, nameInput, accountInput, imgArrow, easypaisaCheck, jazzcashCheck,
                walletTypeIcon, walletTypeSelector, walletTypeList, easypaisaItem, jazzcashItem,
                tvWalletName);
    }

    @Override
    public final void invalidateAll() {
        // Locks on this, so the flag write cannot interleave with hasPendingBindings or
        // executeBindings, which lock the same monitor.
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
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
