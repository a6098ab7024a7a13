/*
 * Turns a linear-layout root with an included back bar, a set of text views, a details panel and a
 * submit button into typed fields. mapBindings fills 18 slots, and the private constructor casts
 * them into the field constructor's order, links the back bar as a child and marks the binding
 * dirty. mDirtyFlags, guarded by the object's lock, is set by invalidateAll and the back-bar
 * change handler and cleared by executeBindings, which forwards only to the back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityDepositSuccessfulBindingImpl extends ActivityDepositSuccessfulBinding  {

    /**
     * The root in slot 0 includes view_back_bar as slot 1, a binding of its own.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id lookups cover slots 2 to 17; slots 2, 9 and 13 are mapped but passed to no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.tv_deposit_amount_title, 3);
        sViewsWithIds.put(R.id.view_time_txt, 4);
        sViewsWithIds.put(R.id.view_orderno_txt, 5);
        sViewsWithIds.put(R.id.tv_total_amount_hint, 6);
        sViewsWithIds.put(R.id.view_amount_txt, 7);
        sViewsWithIds.put(R.id.rlt_details, 8);
        sViewsWithIds.put(R.id.rlt_deposit_details, 9);
        sViewsWithIds.put(R.id.tv_deposit_amount, 10);
        sViewsWithIds.put(R.id.tv_deposit_bonus, 11);
        sViewsWithIds.put(R.id.img_triangle, 12);
        sViewsWithIds.put(R.id.view_bonus_txt, 13);
        sViewsWithIds.put(R.id.linear_pid, 14);
        sViewsWithIds.put(R.id.view_pid_amount, 15);
        sViewsWithIds.put(R.id.view_balance_txt, 16);
        sViewsWithIds.put(R.id.view_submit, 17);
    }

    public ActivityDepositSuccessfulBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 18 slots span index 0 to the last id slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityDepositSuccessfulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field constructor, not slot order: slot 12 first, slot 4 last. For
        // instance slot 8, rlt_details, arrives as layoutBonus, and slot 7, view_amount_txt,
        // arrives as tvCreditedAmount.
        this(bindingComponent, root, (MyImageView) bindings[12], (MyLinearLayout) bindings[14],
            (MyRelativeLayout) bindings[8], (MyTextView) bindings[10], (MyTextView) bindings[3],
            (MyTextView) bindings[11], (MyTextView) bindings[6], (MyTextView) bindings[7],
            (ViewBackBarBinding) bindings[1], (MyTextView) bindings[16], (MyTextView) bindings[5],
            (MyTextView) bindings[15], (MyButton) bindings[17], (MyTextView) bindings[4]);
        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        // The back bar now routes its rebind requests through this binding.
        setContainedBinding(this.backBar);
        setRootTag(root);
        // Must follow setContainedBinding, since it invalidates the back bar and requests a
        // rebind.
        invalidateAll();
    }

    public ActivityDepositSuccessfulBindingImpl(DataBindingComponent bindingComponent, View root,
            MyImageView viewBonusMarker, MyLinearLayout layoutRealAmount, MyRelativeLayout layoutBonus,
            MyTextView tvDepositAmount, MyTextView tvAmountLabel, MyTextView tvBonusAmount,
            MyTextView tvTotalAmount, MyTextView tvCreditedAmount, ViewBackBarBinding backBar,
            MyTextView tvBalance, MyTextView tvOrderNo, MyTextView tvRealAmount, MyButton viewSubmit,
            MyTextView tvTime) {
        super(bindingComponent, root, viewBonusMarker, layoutRealAmount, layoutBonus, tvDepositAmount,
                tvAmountLabel, tvBonusAmount, tvTotalAmount, tvCreditedAmount, backBar, tvBalance, tvOrderNo,
                tvRealAmount, viewSubmit, tvTime);
    }

    /**
     * Assigns 2, dropping bit 0 if set, then invalidates the back bar before scheduling so one
     * pass covers both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any bit set, else whatever the back bar reports; the bar is queried
     * outside the lock.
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
        return false;
    }

    /**
     * Keeps nothing and answers true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Mirrors the owner onto the back bar so both use one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Changes on local field 0, the back bar, mark bit 0; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any property of the included bar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing comes first, so a change reported while the back bar executes leaves a new bit set.
     * No view in this layout is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag: bit 0 the included back bar changed, bit 1 full rebind requested
    public long mDirtyFlags;
}
