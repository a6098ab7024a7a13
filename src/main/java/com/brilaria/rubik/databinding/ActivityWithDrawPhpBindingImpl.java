/*
 * Binds a withdraw screen whose root includes a back bar and whose container includes an input
 * panel and a done panel. A static table places these three includes and 31 id-mapped views into
 * 36 slots, and the constructor passes the typed views and child bindings to the base class. The
 * remaining methods keep a four-bit dirty word while forwarding invalidation, pending checks,
 * rebinding and the lifecycle owner to the three included bindings. No variables are bound, so a
 * rebind only clears the flags and drives the children in the fixed order back bar, input panel,
 * done panel.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.brilaria.rubik.R;

public class ActivityWithDrawPhpBindingImpl extends ActivityWithDrawPhpBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots: slot 0, the root, includes view_back_bar into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {R.layout.view_back_bar});
        // Slot 1 includes two layouts, the input panel into slot 3 and the done panel into slot 4;
        // position in the name, slot and resource arrays pairs them up.
        sIncludes.setIncludes(1, 
            new String[] {"withdraw_php_input_info_layout", "withdraw_php_done_info_layout"},
            new int[] {3, 4},
            new int[] {R.layout.withdraw_php_input_info_layout,
                        R.layout.withdraw_php_done_info_layout});
        // Slots 5 to 35 are placed by view id, each exactly once; slots 0 to 4 come from the root,
        // the tagged container and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_top_split, 5);
        sViewsWithIds.put(R.id.relative_contain, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_account_value, 9);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 10);
        sViewsWithIds.put(R.id.tv_amount_error, 11);
        sViewsWithIds.put(R.id.tv_amount_unit, 12);
        sViewsWithIds.put(R.id.edit_withdrawal_value, 13);
        sViewsWithIds.put(R.id.tv_max_amount_des, 14);
        sViewsWithIds.put(R.id.tv_max_amount_value, 15);
        sViewsWithIds.put(R.id.tv_number_trans_des, 16);
        sViewsWithIds.put(R.id.tv_number_trans_value, 17);
        sViewsWithIds.put(R.id.tv_bank_account_des, 18);
        sViewsWithIds.put(R.id.layout_type, 19);
        sViewsWithIds.put(R.id.tv_error, 20);
        sViewsWithIds.put(R.id.layout_left, 21);
        sViewsWithIds.put(R.id.img_left_icon, 22);
        sViewsWithIds.put(R.id.tv_left, 23);
        sViewsWithIds.put(R.id.img_left_select, 24);
        sViewsWithIds.put(R.id.layout_right, 25);
        sViewsWithIds.put(R.id.img_right_icon, 26);
        sViewsWithIds.put(R.id.tv_right, 27);
        sViewsWithIds.put(R.id.img_right_select, 28);
        sViewsWithIds.put(R.id.view_change_account_info, 29);
        sViewsWithIds.put(R.id.relative_bottom, 30);
        sViewsWithIds.put(R.id.tv_send_request, 31);
        sViewsWithIds.put(R.id.view_layout_no, 32);
        sViewsWithIds.put(R.id.view_deposit_now, 33);
        sViewsWithIds.put(R.id.view_layout_error, 34);
        sViewsWithIds.put(R.id.view_retryn_now, 35);
    }

    public ActivityWithDrawPhpBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the 36-slot array in one walk of the tree; the count must match the
        // IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawPhpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 13, the
        // edit_withdrawal_value view, comes first and the back bar from slot 2 comes near the end;
        // a mismatched cast throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.rubik.view.ClearEditInputText) bindings[13]
            , (com.brilaria.common.common_view.MyImageView) bindings[22]
            , (com.brilaria.common.common_view.MyImageView) bindings[24]
            , (com.brilaria.common.common_view.MyImageView) bindings[26]
            , (com.brilaria.common.common_view.MyImageView) bindings[28]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[21]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[25]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[6]
            , (com.brilaria.common.common_view.MyScrollView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[27]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[2]
            , (com.brilaria.common.common_view.MyTextView) bindings[29]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[34]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[32]
            , (com.brilaria.common.common_view.MyTextView) bindings[35]
            , (com.brilaria.rubik.databinding.WithdrawPhpDoneInfoLayoutBinding) bindings[4]
            , (com.brilaria.rubik.databinding.WithdrawPhpInputInfoLayoutBinding) bindings[3]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[1]).setTag(null);
        // All three includes are linked to this binding as their container before invalidateAll,
        // which calls into each of them.
        setContainedBinding(this.backBar);
        setContainedBinding(this.layoutAccountDone);
        setContainedBinding(this.withdrawInputInfo);
        // The root is tagged with this binding before the first bind is scheduled.
        setRootTag(root);
        // Runs last because it reaches every included field assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone stands for a full refresh and replaces the all-ones starting value and
                // any partial bits.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated in turn, so hasPendingBindings stays true until all three have
        // rebound.
        backBar.invalidateAll();
        withdrawInputInfo.invalidateAll();
        layoutAccountDone.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first under the lock; then the children in the same order as
            // executeBindings, returning at the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        if (withdrawInputInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutAccountDone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeViewBackBar, 1 to onChangeWithdrawDoneInfo and 2 is
        // handled inline; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar(fieldId);
            case 1 :
                return onChangeWithdrawDoneInfo(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // Each case sets its own bit, so changes combine: after field 0 and
                            // field 2 both change, the word reads 0x1 | 0x4 = 0x5.
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    // Field id 0 stands for all properties of the included binding.
    public final boolean onChangeViewBackBar(int fieldId) {
        // Returns true only for field id 0, after ORing in 0x1; other field ids leave the word as
        // it is and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWithdrawDoneInfo(int fieldId) {
        // Same pattern with bit 0x2; a true result tells the caller the change was recorded and a
        // rebind should follow.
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
            // Clearing first lets a change raised while the children rebind set a new bit rather
            // than be lost.
            mDirtyFlags = 0;
        }
        // Children rebind in a fixed order; the local flag bits are not read to skip any of them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(backBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(withdrawInputInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutAccountDone);
    }
    // dirty flag: 0x1L back bar, 0x2L done info, 0x4L input info changed; 0x8L when everything is invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
        withdrawInputInfo.setLifecycleOwner(lifecycleOwner);
        layoutAccountDone.setLifecycleOwner(lifecycleOwner);
    }
}
