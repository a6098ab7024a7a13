/*
 * Binds a transaction screen layout to typed view references in a 78-slot array and forwards
 * rebinding to two included bindings, backBar and speedBar. Two include entries and an id map fill
 * slots 2 through 77, while slots 0 and 1 are tagged MyLinearLayouts that host the includes. The
 * private constructor casts each slot into the superclass's parameter order, links both includes
 * and triggers the first bind. Three dirty bits are kept under the instance lock: a
 * contact-customer change, a back-bar change and a full invalidation. executeBindings clears them
 * and then runs backBar followed by speedBar.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;

public class ActivityLayoutTransactionBindingImpl extends ActivityLayoutTransactionBinding  {

    /**
     * Records which tagged view hosts which include: the view at slot 0 holds view_back_bar, whose
     * binding goes to slot 2, and the view at slot 1 holds view_contact_customer_layout, whose
     * binding goes to slot 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for mapBindings; for example, the view with id view_retry_now is placed in
     * bindings[77], the last slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 78 matches the count passed to mapBindings: slots 0 to 3 for the two host views and two
        // includes, plus the ids mapped to 4 through 77.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // The first argument is the host view's slot, so the back bar sits inside the root at slot
        // 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // This include sits inside the MyLinearLayout at slot 1, not the root; the tags on both
        // host views are cleared in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_contact_customer_layout"},
            new int[] {3},
            new int[] {com.brilaria.rubik.R.layout.view_contact_customer_layout});
        // As with the include table, each slot number must match the index the private constructor
        // casts, or the superclass receives the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 are already taken by the host views and the
        // includes.
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_value, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cancel, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_msg, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycler_view, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_order_info, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pay_details, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_account_receive_pkr, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pkr_receive_account_value, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit_amount, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_deposit_amount_title, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_deposit, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_amount_after, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_deposit_type, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_amount_after, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_fee, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_service_fee, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit_bonus, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bonus_hint, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bonus, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_order_no_title, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_order_no, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_pkr_bank_name, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pkr_bank_name_title, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pkr_bank_name, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.copy_pkr_bank_name, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_pkr_bank_account, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pkr_bank_account, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.copy_pkr_bank_account, 33);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_receiving_account_parent, 34);
        sViewsWithIds.put(com.brilaria.rubik.R.id.llt_list, 35);
        sViewsWithIds.put(com.brilaria.rubik.R.id.llt_list_title, 36);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_list_title, 37);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_hint, 38);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_receiving_account_info, 39);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_mobile, 40);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_mobile_no_title, 41);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_mobile_no, 42);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_name, 43);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_name_title, 44);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_name, 45);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_cpf, 46);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cpf_title, 47);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cpf, 48);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_email, 49);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email_title, 50);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_email, 51);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_full_name, 52);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_title, 53);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name, 54);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_bank_holder_name, 55);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_holder_name_title, 56);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_holder_name, 57);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_account_number, 58);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_no_title, 59);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_no, 60);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_ifsc, 61);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_code_title, 62);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_code, 63);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_account_type, 64);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_account_type, 65);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycler_view_child, 66);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_refund_content, 67);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_pkr_deposit_info, 68);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pkr_space, 69);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_question_title, 70);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pkr_paid_content, 71);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_to_service, 72);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_pkr_notice_sub, 73);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_msg_notice, 74);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_cancel_withdraw, 75);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_layout_error, 76);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_retry_now, 77);
    }

    /**
     * Walks the view tree once to fill all 78 slots, then delegates to the private constructor.
     */
    public ActivityLayoutTransactionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slots 33, 30 and 38
        // (copy_pkr_bank_account, copy_pkr_bank_name, img_hint) come first as MyImageView, slot 3
        // is passed as ViewContactCustomerLayoutBinding, and slot 2 as ViewBackBarBinding. Slot 76
        // (view_layout_error) is cast to MyLinearLayout and slot 73 (view_pkr_notice_sub) to
        // MyTextView, so those ids must keep those view types or the cast throws.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[33]
            , (com.brilaria.common.common_view.MyImageView) bindings[30]
            , (com.brilaria.common.common_view.MyImageView) bindings[38]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[58]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[12]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[64]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[17]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[55]
            , (com.brilaria.rubik.databinding.ViewContactCustomerLayoutBinding) (bindings[3])
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[5]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[46]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[22]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[49]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[20]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[52]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[61]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[40]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[43]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[39]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[34]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) (bindings[2])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[31]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[27]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[68]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[35]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[36]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[9]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[66]
            , (com.brilaria.common.common_view.MyTextView) bindings[65]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[60]
            , (com.brilaria.common.common_view.MyTextView) bindings[59]
            , (com.brilaria.common.common_view.MyTextView) bindings[57]
            , (com.brilaria.common.common_view.MyTextView) bindings[56]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[75]
            , (com.brilaria.common.common_view.MyTextView) bindings[48]
            , (com.brilaria.common.common_view.MyTextView) bindings[47]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[51]
            , (com.brilaria.common.common_view.MyTextView) bindings[50]
            , (com.brilaria.common.common_view.MyTextView) bindings[54]
            , (com.brilaria.common.common_view.MyTextView) bindings[53]
            , (com.brilaria.common.common_view.MyTextView) bindings[63]
            , (com.brilaria.common.common_view.MyTextView) bindings[62]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[42]
            , (com.brilaria.common.common_view.MyTextView) bindings[41]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[74]
            , (com.brilaria.common.common_view.MyTextView) bindings[45]
            , (com.brilaria.common.common_view.MyTextView) bindings[44]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[32]
            , (com.brilaria.common.common_view.MyTextView) bindings[29]
            , (com.brilaria.common.common_view.MyTextView) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[71]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[69]
            , (com.brilaria.common.common_view.MyTextView) bindings[70]
            , (com.brilaria.common.common_view.MyTextView) bindings[67]
            , (com.brilaria.common.common_view.MyTextView) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[72]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[76]
            , (com.brilaria.common.common_view.MyTextView) bindings[73]
            , (com.brilaria.common.common_view.MyTextView) bindings[77]
            );
        // Slot 10 (layout_order_info) is the only slot assigned here directly, and it is kept as a
        // plain View rather than passed to super.
        this.layoutOrderInfo = (View) bindings[10];
        // Registers speedBar and then backBar as contained in this binding, so their rebind
        // requests and lifecycle go through this parent.
        setContainedBinding(speedBar);
        setContainedBinding(backBar);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so it can be found from the root.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first bind for this
        // binding and both includes.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 outright, dropping any pending 0x1 or 0x2 bit. It then invalidates
     * backBar and speedBar before one rebind request, so a single pass covers all three.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backBar.invalidateAll();
        speedBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as any own bit is set. Otherwise it checks backBar, then speedBar,
     * outside the lock, and returns false only if neither has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        if (speedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both the id and the value and reports true on every call; no variable is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both includes after the superclass takes it, so all three bindings
     * share one owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
        speedBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the contact-customer change and 1 is the back bar; other ids return false
     * and schedule nothing. The object is not passed on for id 0, because onChangeContactCustomer
     * takes only the field id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactCustomer(fieldId);
            case 1 :
                return onChangeBackBarBinding((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Public, unlike the back-bar handler, and takes no object. A BR._all notification sets bit
     * 0x1 and returns true; any specific property id returns false.
     */
    public final boolean onChangeContactCustomer(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x2. Example: after invalidateAll the flags are 0x4, a
     * contact-customer change makes them 0x5, this change makes them 0x7, and executeBindings
     * returns them to 0.
     */
    private boolean onChangeBackBarBinding(com.brilaria.rubik.databinding.ViewBackBarBinding BackBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the includes, without reading them, since no local
     * expression uses them. A change reported while backBar or speedBar executes therefore sets a
     * fresh bit for the next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // backBar executes before speedBar, so any work the back bar triggers in its parent is
        // recorded before the second include runs.
        executeBindingsOn(backBar);
        executeBindingsOn(speedBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactCustomer
        flag 1 (0x2L): backBar
        flag 2 (0x4L): null
    flag mapping end*/
}
