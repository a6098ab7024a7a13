/*
 * Binds a read-only account summary layout with no variables, and exposes its root and seven text
 * views as superclass fields. The view-taking constructor maps 14 slots by id. The private
 * constructor passes the root and the chosen slots on, then clears the root's tag, stores this
 * binding on the root and requests a rebind. Its flag word only records that a rebind is due, and
 * a rebind just clears it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyTextView;

public class FragmentWithdrawPkrBankActivedLayoutBindingImpl extends FragmentWithdrawPkrBankActivedLayoutBinding {

    /**
     * These ids fill slots 1 to 13; mapBindings places the root in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_mob_number, 1);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_mob_number, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ema_add, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_email_address, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cn_code, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_cn_code, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_acc_holder, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_acc_holder, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_name, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_bank_name, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_acc_number, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_active_bank_number, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_change_account_info, 13);
    }

    public FragmentWithdrawPkrBankActivedLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentWithdrawPkrBankActivedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other layouts' bindings alongside it, this one passes slot 0 itself on as the
        // root layout field. The text views come from the even slots 2 to 12 plus slot 13, in the
        // next constructor's parameter order, starting with slot 8.
        this(bindingComponent, root, (MyConstraintLayout) bindings[0], (MyTextView) bindings[8],
            (MyTextView) bindings[10], (MyTextView) bindings[12], (MyTextView) bindings[6],
            (MyTextView) bindings[4], (MyTextView) bindings[2], (MyTextView) bindings[13]);
        // Every bit is set only briefly; invalidateAll below replaces the word with 0x1.
        mDirtyFlags = -1L;
        // mapBindings has already read the root's binding tag, so it is cleared.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: passes the views straight to the superclass, without tagging the root or
     * requesting a rebind.
     */
    public FragmentWithdrawPkrBankActivedLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout rootLayout, MyTextView holderNameText, MyTextView bankNameText,
            MyTextView bankNumberText, MyTextView cnicText, MyTextView emailText,
            MyTextView phoneText, MyTextView tvChangeAccountInfo) {
        super(bindingComponent, root, rootLayout, holderNameText, bankNameText, bankNumberText,
                cnicText, emailText, phoneText, tvChangeAccountInfo);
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
        // With no variables declared, any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
