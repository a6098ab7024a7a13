/*
 * Binds the Brazil withdrawal layout and two included layouts: an account info head and a pix
 * view, each held as its own child binding. mapBindings fills a 38-slot array. Slots 3 and 4
 * receive the child bindings, and slots 0 to 2 plus the id-mapped slots 5 to 37 hold views that
 * the private constructor casts in the superclass's order. Every lifecycle call is forwarded to
 * both children in the same order, account head first and pix view second. mDirtyFlags keeps bit 0
 * for account-head changes, bit 1 for pix-view changes and bit 2 for a full rebind.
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
import com.brilaria.rubik.view.ClearEditInputText;

public class WithDrawBrazilBankLayoutBindingImpl extends WithDrawBrazilBankLayoutBinding  {

    /**
     * Sized 38 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);
    public static final SparseIntArray sViewsWithIds;
    // bit 0 (0x1L): account head changed, bit 1 (0x2L): pix view changed, bit 2 (0x4L): full rebind requested
    public long mDirtyFlags;

    static {
        // The view in slot 1 contains the account_info_head_layout include, whose binding is
        // stored in slot 3.
        sIncludes.setIncludes(1
            , new String[] {"account_info_head_layout"}
            , new int[] {3}
            , new int[] {R.layout.account_info_head_layout});
        // The view in slot 2 contains the with_draw_brazil_pix_view include, whose binding is
        // stored in slot 4. The includes sit under slots 1 and 2, not under the root, which is why
        // those two views are bound as well.
        sIncludes.setIncludes(2
            , new String[] {"with_draw_brazil_pix_view"}
            , new int[] {4}
            , new int[] {R.layout.with_draw_brazil_pix_view});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 5, after the root, the two include hosts and the two
        // included bindings.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_account_value, 7);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 8);
        sViewsWithIds.put(R.id.tv_amount_error, 9);
        sViewsWithIds.put(R.id.tv_amount_unit, 10);
        sViewsWithIds.put(R.id.edit_withdrawal_value, 11);
        sViewsWithIds.put(R.id.tv_max_amount_des, 12);
        sViewsWithIds.put(R.id.tv_max_amount_value, 13);
        sViewsWithIds.put(R.id.tv_number_trans_des, 14);
        sViewsWithIds.put(R.id.tv_number_trans_value, 15);
        sViewsWithIds.put(R.id.tv_bank_account_des, 16);
        sViewsWithIds.put(R.id.tv_user_info_error, 17);
        sViewsWithIds.put(R.id.layout_type, 18);
        sViewsWithIds.put(R.id.layout_left, 19);
        sViewsWithIds.put(R.id.img_left_icon, 20);
        sViewsWithIds.put(R.id.tv_left, 21);
        sViewsWithIds.put(R.id.img_left_select, 22);
        sViewsWithIds.put(R.id.layout_right, 23);
        sViewsWithIds.put(R.id.img_right_icon, 24);
        sViewsWithIds.put(R.id.tv_right, 25);
        sViewsWithIds.put(R.id.img_right_select, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.cl_personal, 28);
        sViewsWithIds.put(R.id.txt_full_name, 29);
        sViewsWithIds.put(R.id.tv_full_name, 30);
        sViewsWithIds.put(R.id.txt_cpf, 31);
        sViewsWithIds.put(R.id.tv_cpf, 32);
        sViewsWithIds.put(R.id.tv_action, 33);
        sViewsWithIds.put(R.id.view_change_account_info, 34);
        sViewsWithIds.put(R.id.relative_bottom, 35);
        sViewsWithIds.put(R.id.tv_send_request, 36);
        sViewsWithIds.put(R.id.view_bottom, 37);
    }

    public WithDrawBrazilBankLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private WithDrawBrazilBankLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass constructor, not the slot numbers: slot 2
        // is passed as firstBoundView, slot 1 as secondBoundView, and the root in slot 0 as
        // thirdBoundView.
        this(bindingComponent, root, (AccountInfoHeadLayoutBinding) bindings[3],
            (MyConstraintLayout) bindings[28], (ClearEditInputText) bindings[11],
            (MyImageView) bindings[20], (MyImageView) bindings[22], (MyImageView) bindings[26],
            (MyRelativeLayout) bindings[19], (MyRelativeLayout) bindings[23],
            (MyLinearLayout) bindings[2], (MyLinearLayout) bindings[1],
            (WithDrawBrazilPixViewBinding) bindings[4], (MyRelativeLayout) bindings[0],
            (MyScrollView) bindings[5], (MyTextView) bindings[7], (MyTextView) bindings[33],
            (MyTextView) bindings[9], (MyTextView) bindings[10], (MyTextView) bindings[32],
            (MyTextView) bindings[30], (MyTextView) bindings[21], (MyTextView) bindings[13],
            (MyTextView) bindings[27], (MyTextView) bindings[36], (MyTextView) bindings[6],
            (MyTextView) bindings[17], (View) bindings[37], (MyTextView) bindings[34]);
        // invalidateAll at the end of this constructor sets the flags to 0x4L.
        mDirtyFlags = -1L;
        // Each included binding is registered once its field is set. The three unnamed views have
        // their tags cleared after mapping.
        setContainedBinding(this.accountInfoHead);
        this.firstBoundView.setTag(null);
        this.secondBoundView.setTag(null);
        setContainedBinding(this.pixView);
        this.thirdBoundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public WithDrawBrazilBankLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            AccountInfoHeadLayoutBinding accountInfoHead, MyConstraintLayout clPersonal,
            ClearEditInputText editInput, MyImageView imgLeftIcon, MyImageView imgLeftSelect,
            MyImageView imgRightSelect, MyRelativeLayout layoutLeft, MyRelativeLayout layoutRight,
            MyLinearLayout firstBoundView, MyLinearLayout secondBoundView,
            WithDrawBrazilPixViewBinding pixView, MyRelativeLayout thirdBoundView, MyScrollView scrollView,
            MyTextView tvAccountValue, MyTextView tvAction, MyTextView tvAmountError, MyTextView tvAmountUnit,
            MyTextView tvCpf, MyTextView tvFullName, MyTextView tvLeft, MyTextView tvMaxAmountValue,
            MyTextView tvMore, MyTextView tvSendRequest, MyTextView tvTitle, MyTextView tvUserInfoError,
            View separatorView, MyTextView viewChangeAccountInfo) {
        super(bindingComponent, root, accountInfoHead, clPersonal, editInput, imgLeftIcon, imgLeftSelect,
                imgRightSelect, layoutLeft, layoutRight, firstBoundView, secondBoundView, pixView,
                thirdBoundView, scrollView, tvAccountValue, tvAction, tvAmountError, tvAmountUnit, tvCpf,
                tvFullName, tvLeft, tvMaxAmountValue, tvMore, tvSendRequest, tvTitle, tvUserInfoError,
                separatorView, viewChangeAccountInfo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4L, dropping any pending child bits. Both
                // children are then invalidated themselves before the rebind request.
                mDirtyFlags = 0x4L;
        }
        accountInfoHead.invalidateAll();
        pixView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, either child being dirty is enough, for example
        // flags 0 with only pixView pending still returns true.
        if (accountInfoHead.hasPendingBindings()) {
            return true;
        }
        if (pixView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as the parent.
        accountInfoHead.setLifecycleOwner(lifecycleOwner);
        pixView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the account head and 1 is the pix view; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfoHead(fieldId);
            case 1 :
                return onChangeMPixView((WithDrawBrazilPixViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with fieldId 0 sets bit 0x1L; for example, flags 0x2 become 0x3. Other field
     * ids change nothing and return false.
     */
    public final boolean onChangeAccountInfoHead(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPixView(WithDrawBrazilPixViewBinding MPixView, int fieldId) {
        // A notification with fieldId 0 sets bit 0x2L; for example, flags 0x1 become 0x3. Other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All three bits are cleared before the children run, so changes the children report
            // during their passes are kept as new bits.
            mDirtyFlags = 0;
        }
        // The account head runs first, then the pix view, matching the order used in
        // invalidateAll.
        ViewDataBinding.executeBindingsOn(accountInfoHead);
        ViewDataBinding.executeBindingsOn(pixView);
    }
}
