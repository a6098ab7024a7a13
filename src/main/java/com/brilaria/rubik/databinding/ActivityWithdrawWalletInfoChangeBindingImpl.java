/*
 * Binds the wallet-info edit screen and nests the included back-view binding as a child. The
 * inflated tree is mapped into a 24-slot array, and fifteen typed views plus the back-view binding
 * go to the base constructor. mDirtyFlags uses 0x2 for a full invalidate and 0x1 for a change of
 * the included binding, always written under the instance lock. hasPendingBindings combines these
 * bits with the child's state. executeBindings clears the bits, then runs only the child's
 * bindings, and writes no view of this layout.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.CustEditView;

public class ActivityWithdrawWalletInfoChangeBindingImpl extends ActivityWithdrawWalletInfoChangeBinding  {

    /**
     * Slot 0 holds one include, layout_back_view, bound into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 2 to 23, filled by mapBindings while it walks the tree.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {R.layout.layout_back_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_wallet_title, 4);
        sViewsWithIds.put(R.id.cl_select_wallet, 5);
        sViewsWithIds.put(R.id.ll_wallet_icon, 6);
        sViewsWithIds.put(R.id.iv_wallet_icon, 7);
        sViewsWithIds.put(R.id.tv_wallet_name, 8);
        sViewsWithIds.put(R.id.iv_wallet_arrow, 9);
        sViewsWithIds.put(R.id.tv_bank_name_error, 10);
        sViewsWithIds.put(R.id.tv_bank_account, 11);
        sViewsWithIds.put(R.id.et_bank_account, 12);
        sViewsWithIds.put(R.id.tv_bank_account_error, 13);
        sViewsWithIds.put(R.id.tv_full_name, 14);
        sViewsWithIds.put(R.id.et_full_name, 15);
        sViewsWithIds.put(R.id.tv_full_name_error, 16);
        sViewsWithIds.put(R.id.tv_email, 17);
        sViewsWithIds.put(R.id.et_email_address, 18);
        sViewsWithIds.put(R.id.tv_email_address_error, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tv_save, 21);
        sViewsWithIds.put(R.id.v_bottom, 22);
        sViewsWithIds.put(R.id.relative_contain, 23);
    }

    public ActivityWithdrawWalletInfoChangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 24 slots: root at 0, include at 1 and 22 id views at 2 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawWalletInfoChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter names differ from the view ids, so follow the slot numbers. For example, slot
        // 12 (et_bank_account) becomes editMobile, slot 13 (tv_bank_account_error) becomes
        // tvMobileError, and slot 10 (tv_bank_name_error) becomes tvWalletError. A cast that does
        // not match the inflated class throws ClassCastException.
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (MyConstraintLayout) bindings[5], (CustEditView) bindings[12],
            (CustEditView) bindings[18], (CustEditView) bindings[15], (MyImageView) bindings[7],
            (MyLinearLayout) bindings[6], (MyRelativeLayout) bindings[23],
            (MyScrollView) bindings[3], (MyTextView) bindings[13], (MyTextView) bindings[10],
            (MyTextView) bindings[19], (MyTextView) bindings[16], (MyTextView) bindings[21],
            (MyTextView) bindings[8], (MyTextView) bindings[22]);
        // All bits are set first; invalidateAll below replaces this with 0x2.
        mDirtyFlags = -1L;
        // Registers this binding as the container of the back-view binding, so the child's rebind
        // requests route through it.
        setContainedBinding(this.layoutBackView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWithdrawWalletInfoChangeBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutBackViewBinding layoutBackView, MyConstraintLayout clSelectWallet, CustEditView editMobile,
            CustEditView editEmail, CustEditView etFullName, MyImageView ivWalletIcon,
            MyLinearLayout llWalletIcon, MyRelativeLayout relativeContain, MyScrollView scrollView,
            MyTextView tvMobileError, MyTextView tvWalletError, MyTextView tvEmailError,
            MyTextView tvFullNameError, MyTextView tvSave, MyTextView tvWalletName, MyTextView vBottom) {
        super(bindingComponent, root, layoutBackView, clSelectWallet, editMobile, editEmail, etFullName,
                ivWalletIcon, llWalletIcon, relativeContain, scrollView, tvMobileError, tvWalletError,
                tvEmailError, tvFullNameError, tvSave, tvWalletName, vBottom);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any 0x1 bit, which a full invalidate already covers.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the pass that requestRebind schedules refreshes the
        // back view.
        layoutBackView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted after the lock is released; work pending in either binding returns true.
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the child, so both bindings observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is reported as no change.
        if (localFieldId != 0) {
            return false;
        }
        LayoutBackViewBinding changedBinding = (LayoutBackViewBinding) object;
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the child change and returns true so a rebind follows; other field ids
                    // from the child return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during that run leaves a new bit
            // set.
            mDirtyFlags = 0;
        }
        // The whole work of a pass: the child's pending bindings run inside this one.
        executeBindingsOn(layoutBackView);
    }
}
