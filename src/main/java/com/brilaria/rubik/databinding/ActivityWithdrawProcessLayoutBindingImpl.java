/*
 * Binds a root relative layout that holds two includes and 29 id-tagged views: a back bar inside
 * the root, and an account header inside a linear layout at slot 1. mapBindings fills a 33-slot
 * array from the static tables. The private constructor casts 21 views and both included bindings
 * into base class fields, then sets tvStatus itself from slot 25. One dirty-flag word tracks bit
 * 0x1 for the back bar, 0x2 for the account header and 0x4 for a full invalidation. Each
 * invalidate, pending check, lifecycle owner and execute call is also passed to both includes,
 * back bar first.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public class ActivityWithdrawProcessLayoutBindingImpl extends ActivityWithdrawProcessLayoutBinding {

    /**
     * Holds two entries: view_back_bar inside slot 0 goes to slot 2, and account_info_head_layout
     * inside slot 1 goes to slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots cover indices 0 to 32; layout_container at 32 is the highest id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // The first argument 1 means this include sits inside the view at slot 1, the
        // MyLinearLayout whose tag the constructor clears, not directly inside the root.
        sIncludes.setIncludes(1, 
            new String[] {"account_info_head_layout"},
            new int[] {3},
            new int[] {com.brilaria.rubik.R.layout.account_info_head_layout});
        // Plain ids start at 4, since slots 0 and 1 are the two containers and slots 2 and 3 the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.vv_top_split, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_tips, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_sign, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_tips_content, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_tips_ok, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_risk, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_risk, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_risk_content, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_withdraw_type, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_type_name, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_type, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_card_name, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_type_card_name, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_type_fee_value, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_bonus, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bonus_value, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_card_number, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_type_card_number, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_card_received, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_process_bg, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.lottie_view, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_status_title, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_requested_title, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_status_msg, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send_request, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_warn, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_layout_error, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_retry_now, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 32);
    }

    /**
     * mapBindings returns the 33-slot array that the private constructor unpacks.
     */
    public ActivityWithdrawProcessLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Several parameter names differ from the ids: layoutBalance is account_info_head_layout (3),
     * layoutAbnormalTips relative_risk (9), tvApplyAmount tv_amount_type (14), tvReceivedAmount
     * tv_bank_card_received (22), tvBonusAmount tv_bonus_value (19), viewProgressBg tv_process_bg
     * (23), tvAccountTitle tv_type_card_name (16), tvAccountNo tv_type_card_number (21),
     * tvServiceFee tv_type_fee_value (17) and tvWithdrawType tv_type_name (13). Slots 4, 6, 7, 10,
     * 11, 15 and 20 are mapped but not kept.
     */
    private ActivityWithdrawProcessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AccountInfoHeadLayoutBinding) bindings[3],
            (MyImageView) bindings[12], (MyRelativeLayout) bindings[32],
            (ViewBackBarBinding) bindings[2], (MyLinearLayout) bindings[18],
            (MyLinearLayout) bindings[29], (LottieAnimationView) bindings[24],
            (MyRelativeLayout) bindings[9], (MyRelativeLayout) bindings[5],
            (MyTextView) bindings[14], (MyTextView) bindings[22], (MyTextView) bindings[19],
            (MyTextView) bindings[23], (MyTextView) bindings[26], (MyTextView) bindings[28],
            (MyTextView) bindings[27], (MyTextView) bindings[8], (MyTextView) bindings[16],
            (MyTextView) bindings[21], (MyTextView) bindings[17], (MyTextView) bindings[13],
            (MyLinearLayout) bindings[30], (MyTextView) bindings[31]);
        // tv_status_title at slot 25 is not a constructor argument, so it is assigned here and is
        // set only once the chained constructors have returned.
        this.tvStatus = (MyTextView) bindings[25];
        // All bits are set during setup; invalidateAll narrows this to 0x4L.
        mDirtyFlags = -1L;
        // Both includes take this binding as container; their fields come from the super
        // constructor, so these calls must follow it.
        setContainedBinding(this.layoutBalance);
        setContainedBinding(this.viewBackBar);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        ((MyLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs last, after both includes are linked, because it invalidates both of them.
        invalidateAll();
    }

    /**
     * Arguments pass through to the base constructor in the same order; many share MyTextView, so
     * a reordering compiles but swaps views between fields.
     */
    public ActivityWithdrawProcessLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            AccountInfoHeadLayoutBinding layoutBalance, MyImageView ivWithdrawType,
            MyRelativeLayout layoutContainer, ViewBackBarBinding viewBackBar, MyLinearLayout linearBonus,
            MyLinearLayout linearWarn, LottieAnimationView lottieView, MyRelativeLayout layoutAbnormalTips,
            MyRelativeLayout relativeTips, MyTextView tvApplyAmount, MyTextView tvReceivedAmount,
            MyTextView tvBonusAmount, MyTextView viewProgressBg, MyTextView tvRequestedTitle,
            MyTextView tvSendRequest, MyTextView tvStatusMsg, MyTextView tvTipsOk, MyTextView tvAccountTitle,
            MyTextView tvAccountNo, MyTextView tvServiceFee, MyTextView tvWithdrawType,
            MyLinearLayout viewLayoutError, MyTextView viewRetryNow) {
        super(bindingComponent, root, layoutBalance, ivWithdrawType, layoutContainer, viewBackBar,
                linearBonus, linearWarn, lottieView, layoutAbnormalTips, relativeTips, tvApplyAmount,
                tvReceivedAmount, tvBonusAmount, viewProgressBg, tvRequestedTitle, tvSendRequest, tvStatusMsg,
                tvTipsOk, tvAccountTitle, tvAccountNo, tvServiceFee, tvWithdrawType, viewLayoutError,
                viewRetryNow);
    }

    /**
     * Sets only bit 0x4, clearing any 0x1 or 0x2, then invalidates the back bar and the account
     * header before asking for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewBackBar.invalidateAll();
        layoutBalance.invalidateAll();
        requestRebind();
    }

    /**
     * True if any local bit is set; otherwise true if either include has pending work, with the
     * back bar asked before the header.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        if (layoutBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Both includes receive the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
        layoutBalance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 goes to the back bar handler and 1 to the account header handler, matching
     * flag bits 0x1 and 0x2; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar(fieldId);
            case 1 :
                return onChangeAccountInfoHeadLayout((com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Takes only the field id, with no binding argument; for fieldId 0 it sets 0x1 and reports a
     * change, otherwise it returns false.
     */
    public final boolean onChangeViewBackBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For fieldId 0 it ORs in 0x2. Example: a back bar change then a header change after
     * invalidateAll give 0x4 | 0x1 | 0x2 = 0x7.
     */
    private boolean onChangeAccountInfoHeadLayout(com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding AccountInfoHeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed first, then the back bar and the header execute in that order; which bits
     * were set does not change what runs.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
        executeBindingsOn(layoutBalance);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewBackBar
        flag 1 (0x2L): layoutBalance
        flag 2 (0x4L): null
    flag mapping end*/
}
