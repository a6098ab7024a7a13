/*
 * Binds the transaction detail screen, whose layout holds many text views and panels that callers
 * read through superclass fields. A static table sends 42 view ids and the back bar include to
 * fixed slots. The constructor unpacks those slots and registers the back bar as the only child
 * binding. State is one dirty word: 0x2 asks for a full pass and 0x1 marks a back bar change.
 * executeBindings resets the word and re-runs only the back bar.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

/**
 * Forty-four slots: 0 is the root, 1 is the back bar include, and 2 to 43 are views found by id.
 * The back bar and the 36 views that callers read are handed to the superclass.
 */
public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding {

    /**
     * Size 44 is one more than the highest slot used, 43, and equals the count given to
     * mapBindings; a smaller value would leave index 43 outside the array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The back bar's parent index is 0, the root, and its binding goes to slot 1, which is why
        // id slots start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Each id maps to its own slot; reusing a slot would let one view replace another in the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.layout_result, 6);
        sViewsWithIds.put(R.id.tv_fail, 7);
        sViewsWithIds.put(R.id.tv_processing_time, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_order_no, 11);
        sViewsWithIds.put(R.id.layout_fee, 12);
        sViewsWithIds.put(R.id.tv_fee, 13);
        sViewsWithIds.put(R.id.tv_deposit_title, 14);
        sViewsWithIds.put(R.id.tv_amount_after, 15);
        sViewsWithIds.put(R.id.layout_bonus, 16);
        sViewsWithIds.put(R.id.tv_bonus, 17);
        sViewsWithIds.put(R.id.layout_ptm_info, 18);
        sViewsWithIds.put(R.id.tv_paytm_no, 19);
        sViewsWithIds.put(R.id.tv_paytm_name, 20);
        sViewsWithIds.put(R.id.layout_bank_info, 21);
        sViewsWithIds.put(R.id.tv_mobile_phone, 22);
        sViewsWithIds.put(R.id.linear_email, 23);
        sViewsWithIds.put(R.id.tv_email_address, 24);
        sViewsWithIds.put(R.id.tv_bank_holder_title, 25);
        sViewsWithIds.put(R.id.tv_bank_name, 26);
        sViewsWithIds.put(R.id.linear_select_bank, 27);
        sViewsWithIds.put(R.id.tv_bank_select_name, 28);
        sViewsWithIds.put(R.id.tv_bank_account, 29);
        sViewsWithIds.put(R.id.linear_ifsc_code, 30);
        sViewsWithIds.put(R.id.tv_ifsc_code, 31);
        sViewsWithIds.put(R.id.layout_brazil_info, 32);
        sViewsWithIds.put(R.id.tv_brazil_name, 33);
        sViewsWithIds.put(R.id.tv_brazil_cpf, 34);
        sViewsWithIds.put(R.id.tv_brazil_bank_name, 35);
        sViewsWithIds.put(R.id.tv_brazil_bank_account_number, 36);
        sViewsWithIds.put(R.id.tv_brazil_account_type, 37);
        sViewsWithIds.put(R.id.layout_bottom_server, 38);
        sViewsWithIds.put(R.id.tv_tips, 39);
        sViewsWithIds.put(R.id.tv_server, 40);
        sViewsWithIds.put(R.id.layout_bottom_server_inner, 41);
        sViewsWithIds.put(R.id.tv_tips_inner, 42);
        sViewsWithIds.put(R.id.tv_server_inner, 43);
    }

    public ActivityTransactionDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once, fills the 44-element array from the include and id
        // tables, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view type the layout declares at that id; a mismatch fails
     * with ClassCastException during inflation.
     */
    private ActivityTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views callers read, in field order; the back bar is slot 1.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[21]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[32]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[12]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[18]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[6]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[23]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[30]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[27]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[29]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[36]
            , (com.brilaria.common.common_view.MyTextView) bindings[35]
            , (com.brilaria.common.common_view.MyTextView) bindings[34]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[40]
            , (com.brilaria.common.common_view.MyTextView) bindings[43]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[39]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Registers the back bar so its changes reach onFieldChange under local field 0.
        setContainedBinding(this.backBar);
        // The root's tag now points at this binding, so later lookups from the root view return
        // it; the root's layout tag was cleared on the line above.
        setRootTag(root);
        // Construction ends with the dirty word at 0x2 and a rebind queued.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because a pending 0x1 is covered by the full pass.
            // Example: 0x1 before the call, 0x2 after.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that the scheduled pass sees both as
        // dirty.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this binding's lock, so its own locking governs that check.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the back bar's observers tied to the same lifecycle as this
        // screen.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked; other ids return false, which tells the caller that no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding binding, int fieldId) {
        // Only BR._all, a whole-object change, marks 0x1; a specific field id on the back bar
        // leaves the word alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The word is zeroed first, inside the lock, so a change made while the back bar runs sets
        // a new bit for the next pass rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending work; this layout binds nothing else, so the
        // back bar is all there is to execute.
        executeBindingsOn(backBar);
    }
    // dirty flags: 0x1 back bar changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
