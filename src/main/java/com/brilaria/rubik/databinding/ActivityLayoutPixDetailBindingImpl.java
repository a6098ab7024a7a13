/*
 * Binds a detail screen layout to typed view references and forwards rebinding to one included
 * back-bar layout. The static tables tell mapBindings where to put each view in a 68-slot array.
 * The private constructor casts those slots into the superclass's parameter order, links the
 * included binding and schedules the first bind. The layout has no bound expressions of its own,
 * so the dirty flags track only two bits: a change reported by the back-bar binding and a full
 * invalidation. Flag updates and resets happen under the instance lock, while calls into the
 * back-bar binding happen outside it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;

public class ActivityLayoutPixDetailBindingImpl extends ActivityLayoutPixDetailBinding  {

    /**
     * Describes the single include: the view at slot 0 contains the view_back_bar layout, whose
     * binding mapBindings stores at slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place views
     * found while walking the tree, so the view with id tv_cancel ends up in bindings[5].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 68 passed to mapBindings, because slot 0, slot 1 and the ids
        // mapped to 2 through 67 cover exactly that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // Slot 0 is the root MyLinearLayout whose tag is cleared in the constructor; the include's
        // binding lands at slot 1 and is later cast to ViewBackBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Each slot number here must match the index the private constructor casts. Moving an id
        // to another slot without updating that cast would hand the wrong view, or a view of the
        // wrong type, to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_value, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_msg, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycler_view, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_order_info, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pay_details, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_order_no_title, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_order_no, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_fee, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_service_fee, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_amount_after, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_after, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit_balance, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_deposit_balance, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit_bonus, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bonus_type, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bonus_credited, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_receiving_account_parent, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_list_title, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_pay_method, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_pix, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_key, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_key, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_copy_icon, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_receiving_account_info, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_withdrawal_method, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_withdrawal_method_title, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_withdrawal_method, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_mobile, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_mobile_no_title, 33);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_mobile_no, 34);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_name, 35);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_name_title, 36);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_name, 37);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_cpf, 38);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cpf_title, 39);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cpf, 40);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_email, 41);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email_title, 42);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email, 43);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_full_name, 44);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_title, 45);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name, 46);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_bank_holder_name, 47);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_name_title, 48);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_holder_name, 49);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_phone, 50);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_phone_title, 51);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_phone_no, 52);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_bank_branch_number, 53);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_branch_number_title, 54);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_branch_number, 55);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_account_number, 56);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_account_number_title, 57);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_no, 58);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_ifsc, 59);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_title, 60);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_code, 61);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_account_type, 62);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_account_type_title, 63);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_account_type, 64);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycler_view_child, 65);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_refund_content, 66);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cancel_withdraw, 67);
    }

    /**
     * Walks root once through mapBindings to fill all 68 slots, then delegates to the private
     * constructor with the filled array.
     */
    public ActivityLayoutPixDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutPixDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example slot 56 (layout_account_number) comes first, and slot 3 (layout_container) is
        // the only MyRelativeLayout. Slot 27 (tv_copy_icon) is cast to MyLinearLayout, so that id
        // must stay on a linear layout or the cast throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[56]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[62]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[53]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[47]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[38]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[16]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[18]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[41]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[12]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[44]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[59]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[25]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[32]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[35]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[23]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[50]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[28]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[21]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) (bindings[1])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[29]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[7]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[65]
            , (com.brilaria.common.common_view.MyTextView) bindings[57]
            , (com.brilaria.common.common_view.MyTextView) bindings[64]
            , (com.brilaria.common.common_view.MyTextView) bindings[63]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[48]
            , (com.brilaria.common.common_view.MyTextView) bindings[58]
            , (com.brilaria.common.common_view.MyTextView) bindings[55]
            , (com.brilaria.common.common_view.MyTextView) bindings[54]
            , (com.brilaria.common.common_view.MyTextView) bindings[49]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[67]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[27]
            , (com.brilaria.common.common_view.MyTextView) bindings[40]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[43]
            , (com.brilaria.common.common_view.MyTextView) bindings[46]
            , (com.brilaria.common.common_view.MyTextView) bindings[61]
            , (com.brilaria.common.common_view.MyTextView) bindings[60]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[34]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[52]
            , (com.brilaria.common.common_view.MyTextView) bindings[66]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[30]
            );
        // These three slots are assigned here instead of being passed to super: slot 9
        // (tv_pay_details) becomes tvDetailTitle, slot 36 (tv_name_title) becomes tvBankNameLabel,
        // and slot 8 is kept only as a plain View.
        this.tvDetailTitle = (com.brilaria.common.common_view.MyTextView) bindings[9];
        this.tvBankNameLabel = (com.brilaria.common.common_view.MyTextView) bindings[36];
        this.layoutOrderInfo = (View) bindings[8];
        // Registers backBarBinding as contained in this binding, so its rebind requests and
        // lifecycle are tied to this parent.
        setContainedBinding(backBarBinding);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests the first
        // rebind, which also reaches the back bar.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the full-invalidation bit, outright rather than OR-ing it, so any pending 0x1
     * back-bar bit is dropped. The back bar is invalidated separately before a single rebind
     * request, so one executeBindings pass covers both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or the back bar has pending work; the
     * back bar is asked only when the binding's own flags are zero, and only after the lock is
     * released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value and reports true without storing anything, because this
     * class holds no variable fields; callers cannot use the result to detect an unknown id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to the back bar after the superclass records it, so the include observes
     * under the same owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the back-bar binding; any other id returns false, so no rebind is
     * requested for it.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBarBinding((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, which
     * schedules a rebind, while a specific property id returns false. Example: flags are 0x2 after
     * invalidateAll, become 0x3 after such a change, and return to 0 after executeBindings.
     */
    private boolean onChangeBackBarBinding(com.brilaria.rubik.databinding.ViewBackBarBinding BackBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags without reading them, since no local expression depends on them, and then
     * runs the back bar's pending bindings. Because clearing comes first, a change reported during
     * the back-bar pass sets a fresh bit instead of being wiped.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
