/*
 * Collects the lever item's views under a relative-layout root: a tag label, the lever row with
 * its icon and amounts, a content block, a time block, and the deposit and description texts. The
 * view-only constructor maps 15 slots. The private constructor casts them into the public
 * constructor's order, then clears the root tag, stores the binding on the root and requests a
 * rebind. Nothing is bound to variables, so later work only flips mDirtyFlags.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutLeverItemBindingImpl extends LayoutLeverItemBinding  {

    /**
     * Fourteen ids take slots 1 to 14 and the root takes slot 0, so the array passed to
     * mapBindings holds 15 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.layout_lever, 2);
        sViewsWithIds.put(R.id.tv_lever, 3);
        sViewsWithIds.put(R.id.tv_lever_amount, 4);
        sViewsWithIds.put(R.id.img_lever, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_position_number, 8);
        sViewsWithIds.put(R.id.tv_amount_withdrawal, 9);
        sViewsWithIds.put(R.id.layout_time, 10);
        sViewsWithIds.put(R.id.tv_des_by_lever, 11);
        sViewsWithIds.put(R.id.tv_des_bellow, 12);
        sViewsWithIds.put(R.id.tv_deposit, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }

    public LayoutLeverItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LayoutLeverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parameters: imgLever from slot 5 comes first and rootView from slot 0
        // third. The text views then run alphabetically, from tvAmount (slot 7) to tvTag (slot 1).
        this(bindingComponent, root, (MyImageView) bindings[5], (MyLinearLayout) bindings[6],
            (MyRelativeLayout) bindings[0], (MyLinearLayout) bindings[10], (MyTextView) bindings[7],
            (MyTextView) bindings[9], (MyTextView) bindings[13], (MyTextView) bindings[12],
            (MyTextView) bindings[11], (MyTextView) bindings[3], (MyTextView) bindings[4],
            (MyTextView) bindings[8], (MyTextView) bindings[1]);
        mDirtyFlags = -1L;
        // Clears the tag on the root received from slot 0 through the rootView field.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutLeverItemBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView imgLever,
            MyLinearLayout layoutContent, MyRelativeLayout rootView, MyLinearLayout layoutTime,
            MyTextView tvAmount, MyTextView tvAmountWithdrawal, MyTextView tvDeposit, MyTextView tvDesBellow,
            MyTextView tvDesByLever, MyTextView tvLever, MyTextView tvLeverAmount,
            MyTextView tvPositionNumber, MyTextView tvTag) {
        super(bindingComponent, root, imgLever, layoutContent, rootView, layoutTime, tvAmount,
                tvAmountWithdrawal, tvDeposit, tvDesBellow, tvDesByLever, tvLever, tvLeverAmount,
                tvPositionNumber, tvTag);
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

    /**
     * Accepts any id and returns true, with nothing stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flag; the binding writes no view here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
