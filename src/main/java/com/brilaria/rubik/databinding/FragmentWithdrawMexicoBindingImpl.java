/*
 * Binds a withdrawal screen layout in which the view at slot 1 contains an included head layout,
 * and exposes the chosen views and the head's binding as typed fields of the superclass. The
 * public constructor maps the inflated tree into a 35-slot array. The private constructor casts
 * each slot and hands them up, then makes this binding the head's container and asks for a first
 * rebind. A long flag word, read and written under this object's lock, tracks this binding's
 * pending work, and hasPendingBindings also consults the head's own state. No variables are bound
 * here, so a rebind only clears the flags and runs the head's pending bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

public class FragmentWithdrawMexicoBindingImpl extends FragmentWithdrawMexicoBinding {

    /**
     * Include table sized to the same 35 slots as the binding array; mapBindings uses it to bind
     * included layouts instead of treating their roots as plain views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The view in slot 1 gets one include, layout withdraw_info_head_layout, bound into slot
        // 2, so bindings[2] later holds a WithdrawInfoHeadLayoutBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"withdraw_info_head_layout"},
            new int[] {2},
            new int[] {com.brilaria.rubik.R.layout.withdraw_info_head_layout});
        // Id-to-slot table that mapBindings uses to find views; these ids fill slots 3 to 34 with
        // no gaps, after the root, the head's container and the head binding in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_title, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_account_value, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_withdrawal_amount, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_error, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_unit, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_withdrawal_value, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_max_amount_desc, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_max_amount_value, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.txt_receive_account, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_user_info_error, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_type, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_spei_edit, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_personal, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.txt_full_name, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.txt_cpf, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cpf, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_action, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edit_clabe, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_clabe_error, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_spei_active, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.txt_full_name_active, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_active, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.txt_cpf_active, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cpf_active, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.txt_clabe_active, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_clabe_active, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_change_account_info, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_send_request, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send_request, 33);
        sViewsWithIds.put(com.brilaria.rubik.R.id.rl_loading, 34);
    }

    /**
     * Entry point for an already inflated root: mapBindings walks the tree and returns 35 objects,
     * which the private constructor then unpacks.
     */
    public FragmentWithdrawMexicoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawMexicoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout actually inflates, or construction fails here
        // with ClassCastException. Slots are passed in the superclass parameter order, not slot
        // order: slot 22 comes first and the head binding from slot 2 comes last.
        super(bindingComponent, root
            , (com.brilaria.rubik.view.EditFlowHintView) bindings[22]
            , (com.brilaria.rubik.view.ClearEditInputText) bindings[9]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[1]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[24]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[15]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[30]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[27]
            , (com.brilaria.rubik.databinding.WithdrawInfoHeadLayoutBinding) bindings[2]
            );
        // mapBindings has already read the binding tags, so the head's container and the root have
        // theirs cleared to null.
        this.layoutWithdrawHead.setTag(null);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the head's container, so a rebind the head requests is routed through
        // this binding.
        setContainedBinding(withdrawInfoHead);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run after the fields are set, since it touches withdrawInfoHead; the field
        // initializer had set every flag bit before this body ran, and this call narrows them to
        // 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending head-change bit is folded into the full
                // rebind; for example, flags of 0x1 become 0x2, which is still nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the head too, so one full rebind also covers the included views.
        withdrawInfoHead.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's own flags are nonzero or, failing that, if the head reports
        // pending bindings; for example, flags of 0 with a dirty head still give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withdrawInfoHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No layout variables exist, so every id is accepted, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the head observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        withdrawInfoHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the head binding; any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawInfoHead((com.brilaria.rubik.databinding.WithdrawInfoHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole head object dirties this binding, setting bit 0 and returning
     * true so that a rebind is requested; a change to a single property of the head returns false.
     */
    private boolean onChangeWithdrawInfoHead(com.brilaria.rubik.databinding.WithdrawInfoHeadLayoutBinding binding, int fieldId) {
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the rebind sets its bits again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout sets none of its own views; the only work is running the head's pending
        // bindings.
        executeBindingsOn(withdrawInfoHead);
    }
    // bit 0: included head layout changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
