/*
 * Binds the deposit bonus layout using an eight-slot id map with no includes. Four text views from
 * the map fill the base type's four fields. The root's tag is then cleared and the binding is
 * marked dirty. Dirty state is a single 0x1 bit: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing any view.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DepositBonusLayoutBindingImpl extends DepositBonusLayoutBinding  {

    /**
     * Same view ids as the bonus calculation layout: slots 1 to 7, with the root at 0.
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

    public DepositBonusLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DepositBonusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5, 4 and 6 become firstText, secondText, thirdText and fourthText in that
        // order; for example view_bonus in slot 5 ends up as secondText.
        this(bindingComponent, root, (MyTextView) bindings[2], (MyTextView) bindings[5],
            (MyTextView) bindings[4], (MyTextView) bindings[6]);
        // All bits are set first; invalidateAll below narrows this to 0x1.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public DepositBonusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyTextView depositApply,
            MyTextView depositBonusDetails, MyTextView detailsTitle, MyTextView takeBonus) {
        super(bindingComponent, root, depositApply, depositBonusDetails, detailsTitle, takeBonus);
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
        // Nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
