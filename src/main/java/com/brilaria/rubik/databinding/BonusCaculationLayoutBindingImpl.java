/*
 * Binds the bonus calculation layout, which has no includes and no variables. The constructor maps
 * the tree into eight slots, passes the root and four text views to the base type, and marks the
 * binding dirty. invalidateAll sets bit 0x1 and schedules a rebind. executeBindings only clears
 * the flags, so no view content is written here.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class BonusCaculationLayoutBindingImpl extends BonusCaculationLayoutBinding  {

    /**
     * Id-to-slot map for slots 1 to 7; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llt_bonus_title, 1);
        sViewsWithIds.put(R.id.tv_bonus_hint, 2);
        sViewsWithIds.put(R.id.llt_bonus_details, 3);
        sViewsWithIds.put(R.id.view_deposit_amount, 4);
        sViewsWithIds.put(R.id.view_bonus, 5);
        sViewsWithIds.put(R.id.view_total_amount_receive, 6);
        sViewsWithIds.put(R.id.view_bottom_bonus, 7);
    }

    public BonusCaculationLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BonusCaculationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layout and slot 2 is tv_bonus_hint. Slots 5, 4 and 6
        // (view_bonus, view_deposit_amount, view_total_amount_receive) fill tvDepositAmountTitle,
        // tvBonusTitle and tvTotalAmountReceiveTitle in that order.
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[2],
            (MyTextView) bindings[5], (MyTextView) bindings[4], (MyTextView) bindings[6]);
        // All bits are set first; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BonusCaculationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layout,
            MyTextView tvBonusHint, MyTextView tvDepositAmountTitle, MyTextView tvBonusTitle,
            MyTextView tvTotalAmountReceiveTitle) {
        super(bindingComponent, root, layout, tvBonusHint, tvDepositAmountTitle, tvBonusTitle,
                tvTotalAmountReceiveTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
