/*
 * Binds a 27-slot layout without any data variables. A static table gives 26 view ids their slot
 * numbers, and the public constructor has mapBindings walk the inflated tree into an array of that
 * size. The private constructor casts chosen slots to the custom view types and hands them to the
 * superclass. No variables or observable fields are bound, so the dirty flags only track whether
 * the initial pass has run: invalidateAll sets bit 0x1 and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.rubik.R;

public class ViewDepositPhpLayoutBindingImpl extends ViewDepositPhpLayoutBinding {

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so the
     * ids take 1 to 26, one below the size 27 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_php_deposit_channel, 1);
        sViewsWithIds.put(R.id.view_stroke, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_barcode_hint, 4);
        sViewsWithIds.put(R.id.linear_hours, 5);
        sViewsWithIds.put(R.id.tv_hour_left, 6);
        sViewsWithIds.put(R.id.tv_hour_right, 7);
        sViewsWithIds.put(R.id.tv_hour_division, 8);
        sViewsWithIds.put(R.id.linear_minutes, 9);
        sViewsWithIds.put(R.id.tv_min_left, 10);
        sViewsWithIds.put(R.id.tv_min_right, 11);
        sViewsWithIds.put(R.id.tv_min_division, 12);
        sViewsWithIds.put(R.id.linear_seconds, 13);
        sViewsWithIds.put(R.id.tv_second_left, 14);
        sViewsWithIds.put(R.id.tv_second_right, 15);
        sViewsWithIds.put(R.id.img_barcode, 16);
        sViewsWithIds.put(R.id.tv_barcode_no, 17);
        sViewsWithIds.put(R.id.rlt_company, 18);
        sViewsWithIds.put(R.id.icon_copy_company_name, 19);
        sViewsWithIds.put(R.id.tv_company_name, 20);
        sViewsWithIds.put(R.id.tv_classify, 21);
        sViewsWithIds.put(R.id.rlt_account_number, 22);
        sViewsWithIds.put(R.id.icon_copy_account_number, 23);
        sViewsWithIds.put(R.id.tv_account_number, 24);
        sViewsWithIds.put(R.id.tv_click_to_guide, 25);
        sViewsWithIds.put(R.id.guide_rlv, 26);
    }

    public ViewDepositPhpLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 27 must equal the highest slot in sViewsWithIds plus one, or the array is too
        // short for the views placed into it. Null means no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ViewDepositPhpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view has in the layout. For example, tv_amount is put
        // at 3 above, so bindings[3] is passed as a MyTextView, and guide_rlv at 26 goes as a
        // MyRecyclerView. The arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, (com.brilaria.common.common_view.MyRecyclerView) bindings[26]
            , (com.brilaria.common.common_view.MyImageView) bindings[23]
            , (com.brilaria.common.common_view.MyImageView) bindings[19]
            , (com.brilaria.common.common_view.MyImageView) bindings[16]
            , (com.brilaria.common.common_view.MyImageView) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[22]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs once every slot is stored. It replaces the all-ones value from the field
        // initializer, which ran just after super() returned, with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a change report never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, the pass only clears the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
