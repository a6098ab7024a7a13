/*
 * Binds a withdrawal screen layout built from an included account head, amount and tab views, and
 * four ViewStubs whose layouts are inflated later. The view-taking constructor maps 29 slots, with
 * slot 2 holding the head's binding. The private constructor casts the slots, wires the head and
 * each stub proxy to this binding, clears tags and requests a first rebind. A flag word, under
 * this object's lock, tracks pending work alongside the head's own state. A rebind clears the
 * flags and then runs the pending bindings of the head and of whichever stubs have been inflated,
 * in a fixed order.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

public class FragmentWithdrawPkrLayoutBindingImpl extends FragmentWithdrawPkrLayoutBinding {

    /**
     * Include table sized to the 29 slots; its single entry says the view in slot 1 includes
     * account_info_head_layout, whose binding lands in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"account_info_head_layout"},
            new int[] {2},
            new int[] {com.brilaria.rubik.R.layout.account_info_head_layout});
        // These ids fill slots 3 to 28; slots 0 to 2 are the root, the head's container and the
        // head binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_title, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_error, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_unit, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_withdrawal_value, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_max_amount_des, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_max_amount_value, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_des, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_user_info_error, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_tab, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_first, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_tab_1, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_tab_1_title, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_second, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_tab_2, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_tab_2_title, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_bank_select, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_wallet_select, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_available, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_wallet_available, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_stub_bank_edit, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_stub_bank_actived, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_stub_wallet_edit, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_stub_wallet_actived, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_send_request, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send_request, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.loading_root, 28);
    }

    public FragmentWithdrawPkrLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Both tables go to mapBindings, so it binds the include as well as finding the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The image and text slots follow the next constructor's parameter order, which pairs slot 18
     * with secondTabIndicator and slot 19 with firstTabIndicator. Any slot whose inflated class
     * differs from its cast throws ClassCastException here.
     */
    private FragmentWithdrawPkrLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing the includes table makes slot 2 hold the included layout's binding object
        // rather than a View. 29 slots are allocated, indices 0 to 28.
        // This cast only holds because includes were passed above. Without them, slot 2 would
        // hold a View.
        // Each ViewStub is wrapped so the layout it inflates later can be bound. The four
        // proxies cover slots 22 to 25, not in proxy order: 23, 22, 25, 24.
        this(bindingComponent, root, (AccountInfoHeadLayoutBinding) bindings[2],
            (ClearEditInputText) bindings[6], (MyImageView) bindings[18], (MyImageView) bindings[13],
            (MyImageView) bindings[16], (MyImageView) bindings[19], (MyLinearLayout) bindings[12],
            (MyLinearLayout) bindings[15], (MyRelativeLayout) bindings[28], (MyTextView) bindings[4],
            (MyTextView) bindings[20], (MyTextView) bindings[8], (MyTextView) bindings[27],
            (MyTextView) bindings[14], (MyTextView) bindings[17], (MyTextView) bindings[10],
            (MyTextView) bindings[21], new ViewStubProxy((android.view.ViewStub) bindings[23]),
            new ViewStubProxy((android.view.ViewStub) bindings[22]),
            new ViewStubProxy((android.view.ViewStub) bindings[25]),
            new ViewStubProxy((android.view.ViewStub) bindings[24]));
        // Flags are fully set for the moment; invalidateAll at the end narrows them to 0x2.
        mDirtyFlags = -1L;
        // Makes this binding the head's container, so a rebind the head requests is routed through
        // this binding.
        setContainedBinding(this.accountInfoHead);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[1]).setTag(null);
        // Each stub proxy is given this binding as its container; the proxy uses it when creating
        // the binding for the layout it later inflates.
        this.bankActiveStub.setContainingBinding(this);
        this.bankEditStub.setContainingBinding(this);
        this.walletActiveStub.setContainingBinding(this);
        this.walletEditStub.setContainingBinding(this);
        // Stores this binding on the root. invalidateAll then sets the rebind bit and invalidates
        // the head, so both calls need the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: passes everything to the superclass without wiring the head or stubs,
     * tagging the root or requesting a rebind.
     */
    public FragmentWithdrawPkrLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            AccountInfoHeadLayoutBinding accountInfoHead, ClearEditInputText editWithdrawalValue,
            MyImageView secondTabIndicator, MyImageView firstTabIcon, MyImageView secondTabIcon, MyImageView firstTabIndicator,
            MyLinearLayout layoutFirst, MyLinearLayout layoutSecond, MyRelativeLayout loadingView,
            MyTextView tvAmountError, MyTextView secondTabClosedTag, MyTextView tvMaxAmountValue,
            MyTextView tvSendRequest, MyTextView firstTabText, MyTextView secondTabText, MyTextView tvUserInfoError,
            MyTextView firstTabClosedTag, ViewStubProxy bankActiveStub, ViewStubProxy bankEditStub,
            ViewStubProxy walletActiveStub, ViewStubProxy walletEditStub) {
        super(bindingComponent, root, accountInfoHead, editWithdrawalValue, secondTabIndicator, firstTabIcon, secondTabIcon,
                firstTabIndicator, layoutFirst, layoutSecond, loadingView, tvAmountError, secondTabClosedTag,
                tvMaxAmountValue, tvSendRequest, firstTabText, secondTabText, tvUserInfoError, firstTabClosedTag,
                bankActiveStub, bankEditStub, walletActiveStub, walletEditStub);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending head-change bit is folded into the full rebind;
                // for example, 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the head, so its views are rebound in the same pass.
        accountInfoHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when its own flags are nonzero, or else when the head reports pending
        // bindings; for example, flags of 0 with a dirty head give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountInfoHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The head receives the same lifecycle owner as this binding.
        accountInfoHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is routed to the head's handler; any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfoHead((com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole head object sets bit 0 and returns true, so a rebind is requested; a
     * change to one property of the head is ignored here.
     */
    private boolean onChangeAccountInfoHead(com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding binding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so changes that arrive while the children run mark
            // the flags dirty again.
            mDirtyFlags = 0;
        }
        // The head is always rebound, and the stubs follow in the order bank active, bank edit,
        // wallet active, wallet edit.
        executeBindingsOn(accountInfoHead);
        // stubs only hold a binding once they have been inflated
        if (bankActiveStub.getBinding() != null) {
            executeBindingsOn(bankActiveStub.getBinding());
        }
        if (bankEditStub.getBinding() != null) {
            executeBindingsOn(bankEditStub.getBinding());
        }
        if (walletActiveStub.getBinding() != null) {
            executeBindingsOn(walletActiveStub.getBinding());
        }
        if (walletEditStub.getBinding() != null) {
            executeBindingsOn(walletEditStub.getBinding());
        }
    }
    // bit 0: included head layout changed, bit 1: full rebind requested
    public long mDirtyFlags;
}
