/*
 * Android data binding for a deposit screen with no includes, no variables and no observed fields.
 * viewIdMap places 24 layout views in a 25-slot array built by mapBindings, with the root in slot
 * 0, and the private constructor passes some of those slots to the superclass fields. The only
 * state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityDepositMexicoSpeiBindingImpl extends ActivityDepositMexicoSpeiBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        // Maps each layout view id to its slot, e.g. tv_update goes to slot 22, which is passed on
        // as bindings[22]; view_back_bar is a plain view in slot 1 here, not an included binding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_back_bar, 1);
        viewIdMap.put(R.id.tv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.view_spei_card, 4);
        viewIdMap.put(R.id.ll_amount, 5);
        viewIdMap.put(R.id.tv_valor, 6);
        viewIdMap.put(R.id.tv_payment_code, 7);
        viewIdMap.put(R.id.view_clabe_card, 8);
        viewIdMap.put(R.id.tv_clabe_account_value, 9);
        viewIdMap.put(R.id.relative_copy_clabe, 10);
        viewIdMap.put(R.id.iv_copy_clabe, 11);
        viewIdMap.put(R.id.view_benefici_card, 12);
        viewIdMap.put(R.id.tv_beneficary_value, 13);
        viewIdMap.put(R.id.relative_copy_benefica, 14);
        viewIdMap.put(R.id.iv_copy_becefi, 15);
        viewIdMap.put(R.id.view_bank_card, 16);
        viewIdMap.put(R.id.tv_bank_value, 17);
        viewIdMap.put(R.id.view_instructions, 18);
        viewIdMap.put(R.id.tv_instructions_desc, 19);
        viewIdMap.put(R.id.ll_bottom, 20);
        viewIdMap.put(R.id.tv_pay_spei, 21);
        viewIdMap.put(R.id.tv_update, 22);
        viewIdMap.put(R.id.layout_no_update, 23);
        viewIdMap.put(R.id.relative_loading, 24);
    }
    // bit 0: everything is invalidated
    public long mDirtyFlags = -1L;

    public ActivityDepositMexicoSpeiBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null for the includes table, because this layout has none; 25 equals the root slot plus
        // the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }
    private ActivityDepositMexicoSpeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter list, not the slot numbers; a cast
        // that disagrees with the layout's view class would fail at this point.
        super(bindingComponent, root
            , (MyImageView) bindings[15]
            , (MyImageView) bindings[11]
            , (MyLinearLayout) bindings[23]
            , (MyLinearLayout) bindings[14]
            , (MyLinearLayout) bindings[10]
            , (MyRelativeLayout) bindings[24]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[22]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind clears the flags through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this class uses, and it replaces the initial -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this binding's own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flags; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
