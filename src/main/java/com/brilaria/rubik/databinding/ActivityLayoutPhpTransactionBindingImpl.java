/*
 * Resolves the views of a payment-details layout (amount, order number, fees, receiving-account
 * rows, refund text and two lists) into typed fields, and passes binding work on to an included
 * back bar. mapBindings fills a 60-slot array using the two static tables. The private constructor
 * casts the slots into the base class, stores slot 16 directly, links the back bar, clears the
 * root's tag, tags the root and calls invalidateAll. After that, the dirty-flag field is the only
 * state kept here. invalidateAll and onFieldChange set it, and executeBindings clears it under a
 * lock on this object before running the back bar's bindings. hasPendingBindings combines the
 * local flags with the back bar's own state, and setLifecycleOwner hands its owner on to the back
 * bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityLayoutPhpTransactionBindingImpl extends ActivityLayoutPhpTransactionBinding  {

    /**
     * Tells mapBindings that the root in slot 0 contains one include, layout view_back_bar, and
     * that its binding belongs in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot. For example, R.id.recycler_view_child goes to 57, which becomes
     * the second list, rvPaymentDetails, and R.id.tv_cancel_withdraw goes to 59, which becomes
     * tvCancelWithdraw.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included back bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
    static {
        // The public constructor passes this same 60 to mapBindings, so adding a slot means
        // raising both numbers together.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.layout_order_info, 8);
        sViewsWithIds.put(R.id.tv_pay_details, 9);
        sViewsWithIds.put(R.id.tv_order_no_title, 10);
        sViewsWithIds.put(R.id.tv_order_no, 11);
        sViewsWithIds.put(R.id.layout_fee, 12);
        sViewsWithIds.put(R.id.tv_service_fee, 13);
        sViewsWithIds.put(R.id.layout_amount_after, 14);
        sViewsWithIds.put(R.id.tv_amount_after, 15);
        sViewsWithIds.put(R.id.layout_receiving_account_parent, 16);
        sViewsWithIds.put(R.id.tv_list_title, 17);
        sViewsWithIds.put(R.id.layout_receiving_account_info, 18);
        sViewsWithIds.put(R.id.layout_mobile, 19);
        sViewsWithIds.put(R.id.tv_mobile_no_title, 20);
        sViewsWithIds.put(R.id.tv_mobile_no, 21);
        sViewsWithIds.put(R.id.llt_barcode, 22);
        sViewsWithIds.put(R.id.img_barcode, 23);
        sViewsWithIds.put(R.id.tv_barcode_no, 24);
        sViewsWithIds.put(R.id.llt_contract_account_number, 25);
        sViewsWithIds.put(R.id.img_copy_account_number, 26);
        sViewsWithIds.put(R.id.tv_contract_account_number, 27);
        sViewsWithIds.put(R.id.llt_biller_name, 28);
        sViewsWithIds.put(R.id.img_copy_biller_name, 29);
        sViewsWithIds.put(R.id.tv_biller_name, 30);
        sViewsWithIds.put(R.id.llt_payment_method, 31);
        sViewsWithIds.put(R.id.img_payment_method, 32);
        sViewsWithIds.put(R.id.tv_payment_method, 33);
        sViewsWithIds.put(R.id.llt_holder_name, 34);
        sViewsWithIds.put(R.id.tv_name, 35);
        sViewsWithIds.put(R.id.llt_birthday, 36);
        sViewsWithIds.put(R.id.tv_birthday, 37);
        sViewsWithIds.put(R.id.llt_id_type, 38);
        sViewsWithIds.put(R.id.tv_id_type, 39);
        sViewsWithIds.put(R.id.llt_id, 40);
        sViewsWithIds.put(R.id.tv_id, 41);
        sViewsWithIds.put(R.id.llt_state, 42);
        sViewsWithIds.put(R.id.tv_state, 43);
        sViewsWithIds.put(R.id.llt_city, 44);
        sViewsWithIds.put(R.id.tv_city, 45);
        sViewsWithIds.put(R.id.llt_address, 46);
        sViewsWithIds.put(R.id.tv_address, 47);
        sViewsWithIds.put(R.id.llt_bank_name, 48);
        sViewsWithIds.put(R.id.tv_bank_name, 49);
        sViewsWithIds.put(R.id.llt_bank_account, 50);
        sViewsWithIds.put(R.id.tv_bank_account_number, 51);
        sViewsWithIds.put(R.id.llt_mobile_number, 52);
        sViewsWithIds.put(R.id.tv_mobile_number, 53);
        sViewsWithIds.put(R.id.llt_wallet_account_id, 54);
        sViewsWithIds.put(R.id.img_channel_icon, 55);
        sViewsWithIds.put(R.id.tv_wallet_account_id, 56);
        sViewsWithIds.put(R.id.recycler_view_child, 57);
        sViewsWithIds.put(R.id.tv_refund_content, 58);
        sViewsWithIds.put(R.id.tv_cancel_withdraw, 59);
    }


    public ActivityLayoutPhpTransactionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and places each tagged view, plus the child
        // binding for the include, at the slot named in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Turns the raw array into typed arguments for the public constructor, then finishes setup on
     * the new instance in a fixed order.
     */
    private ActivityLayoutPhpTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 60 slots cover indices 0 to 59, and the highest slot read below is 59. Any index of 60
        // or more would throw ArrayIndexOutOfBoundsException.
        // This constructor takes more than fifty positional view arguments of repeated types. A
        // swap between two MyTextView or two MyLinearLayout arguments compiles without error but
        // binds the wrong view, so the order must be checked against the constructor.
        this(bindingComponent, root, (MyImageView) bindings[23], (MyImageView) bindings[55],
            (MyImageView) bindings[26], (MyImageView) bindings[29], (MyImageView) bindings[32],
            (MyLinearLayout) bindings[14], (MyRelativeLayout) bindings[3],
            (MyLinearLayout) bindings[12], (MyLinearLayout) bindings[18],
            (ViewBackBarBinding) bindings[1], (MyLinearLayout) bindings[46],
            (MyLinearLayout) bindings[50], (MyLinearLayout) bindings[48],
            (MyLinearLayout) bindings[22], (MyRelativeLayout) bindings[28],
            (MyLinearLayout) bindings[36], (MyLinearLayout) bindings[44],
            (MyRelativeLayout) bindings[25], (MyLinearLayout) bindings[34],
            (MyLinearLayout) bindings[40], (MyLinearLayout) bindings[38],
            (MyLinearLayout) bindings[52], (MyRelativeLayout) bindings[31],
            (MyLinearLayout) bindings[42], (MyLinearLayout) bindings[54],
            (MyRecyclerView) bindings[7], (MyRecyclerView) bindings[57], (MyTextView) bindings[47],
            (MyTextView) bindings[15], (MyTextView) bindings[51], (MyTextView) bindings[49],
            (MyTextView) bindings[24], (MyTextView) bindings[30], (MyTextView) bindings[37],
            (MyTextView) bindings[5], (MyTextView) bindings[59], (MyTextView) bindings[45],
            (MyTextView) bindings[27], (MyTextView) bindings[41], (MyTextView) bindings[39],
            (MyTextView) bindings[17], (MyTextView) bindings[53], (MyTextView) bindings[6],
            (MyTextView) bindings[35], (MyTextView) bindings[11], (MyTextView) bindings[10],
            (MyTextView) bindings[33], (MyTextView) bindings[58], (MyTextView) bindings[13],
            (MyTextView) bindings[43], (MyTextView) bindings[4], (MyTextView) bindings[56]);
        // R.id.layout_receiving_account_parent sits at slot 16, and it is stored straight into
        // this field as a plain View, after the delegating constructor returns rather than through
        // it.
        this.layoutTransactionSummary = (View) bindings[16];
        // Every bit is set first, and invalidateAll at the end replaces them with 0x2. So once
        // construction ends, only the full-rebind bit is pending.
        mDirtyFlags = -1L;
        // Links the back bar as a child binding before the root is tagged and before invalidateAll
        // reaches it.
        setContainedBinding(this.backBar);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it for that view.
        setRootTag(root);
        // Marks both this binding and the back bar dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Passes each view on to the base class in the same positional order, and the array-reading
     * constructor above has to follow exactly this parameter order.
     */
    public ActivityLayoutPhpTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
            MyImageView imgBarcode, MyImageView imgChannelIcon, MyImageView imgCopyAccountNumber,
            MyImageView imgCopyBillerName, MyImageView imgAccountType, MyLinearLayout layoutAmountAfter,
            MyRelativeLayout layoutContainer, MyLinearLayout layoutFee,
            MyLinearLayout layoutReceivingAccountInfo, ViewBackBarBinding backBar, MyLinearLayout lltAddress,
            MyLinearLayout layoutBankAccountNumber, MyLinearLayout lltBankName, MyLinearLayout lltBarcode,
            MyRelativeLayout lltBillerName, MyLinearLayout lltBirthday, MyLinearLayout lltCity,
            MyRelativeLayout lltContractAccountNumber, MyLinearLayout layoutUserName,
            MyLinearLayout layoutDocumentId, MyLinearLayout layoutDocumentType, MyLinearLayout layoutPhone,
            MyRelativeLayout layoutAccountType, MyLinearLayout layoutProvince, MyLinearLayout layoutWallet,
            MyRecyclerView recyclerView, MyRecyclerView rvPaymentDetails, MyTextView tvAddress,
            MyTextView tvAmountAfter, MyTextView tvBankAccountNumber, MyTextView tvBankName,
            MyTextView tvBarcodeNo, MyTextView tvBillerName, MyTextView tvBirthday, MyTextView tvCancel,
            MyTextView tvCancelWithdraw, MyTextView tvCity, MyTextView tvContractAccountNumber,
            MyTextView tvDocumentId, MyTextView tvIdType, MyTextView tvListTitle, MyTextView tvMobile,
            MyTextView tvErrorTip, MyTextView tvName, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
            MyTextView tvPaymentMethod, MyTextView tvRefundOriginal, MyTextView tvServiceFee,
            MyTextView tvState, MyTextView tvValue, MyTextView tvWalletMobile) {
        super(bindingComponent, root, imgBarcode, imgChannelIcon, imgCopyAccountNumber, imgCopyBillerName,
                imgAccountType, layoutAmountAfter, layoutContainer, layoutFee, layoutReceivingAccountInfo,
                backBar, lltAddress, layoutBankAccountNumber, lltBankName, lltBarcode, lltBillerName,
                lltBirthday, lltCity, lltContractAccountNumber, layoutUserName, layoutDocumentId,
                layoutDocumentType, layoutPhone, layoutAccountType, layoutProvince, layoutWallet,
                recyclerView, rvPaymentDetails, tvAddress, tvAmountAfter, tvBankAccountNumber, tvBankName,
                tvBarcodeNo, tvBillerName, tvBirthday, tvCancel, tvCancelWithdraw, tvCity,
                tvContractAccountNumber, tvDocumentId, tvIdType, tvListTitle, tvMobile, tvErrorTip, tvName,
                tvOrderNo, tvOrderNoTitle, tvPaymentMethod, tvRefundOriginal, tvServiceFee, tvState, tvValue,
                tvWalletMobile);
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only while holding the lock on this object, in every
        // method here.
        synchronized(this) {
                // Assigning rather than ORing drops any pending bit 0. That loses nothing, because
                // executeBindings clears all bits and runs the back bar in every case.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own pending state is set for the coming pass.
        backBar.invalidateAll();
        // Schedules the pass that ends in executeBindings instead of binding on this thread at
        // once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Local bits are tested under the lock. If any bit is set, the result is true without
        // asking the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With local flags at 0, the answer comes only from the back bar. For example, a back bar
        // changed after the last pass makes this return true.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored, and true is returned for every id
        // and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, and then the included binding gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar. Any other local id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(com.brilaria.rubik.databinding.ViewBackBarBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 0. For example, flags 0x0 become 0x1 and true is returned, while
        // any other fieldId changes nothing and returns false.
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
        // Clearing happens before the child runs. A change that lands during executeBindingsOn
        // therefore sets a bit again and stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the back bar's pending bindings. Nothing else is bound, because this layout has no
        // local expressions.
        executeBindingsOn(backBar);
    }
}
