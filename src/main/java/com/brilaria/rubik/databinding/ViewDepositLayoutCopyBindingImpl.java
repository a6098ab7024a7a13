/*
 * Binds a deposit layout whose root is a CardView. mapBindings walks the inflated tree into 22
 * slots; the private constructor hands 16 id-mapped views to the parent constructor and casts five
 * container and divider views that it keeps no reference to. There are no variables or observable
 * fields, so a rebind only clears the dirty flag. The flag starts with all bits set, becomes 0x1
 * through invalidateAll at the end of construction, and returns to 0 when executeBindings runs.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewDepositLayoutCopyBindingImpl extends ViewDepositLayoutCopyBinding  {

    /**
     * Twenty-one ids are mapped to slots 1 through 21; slot 0 holds the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_qf_icon, 1);
        sViewsWithIds.put(R.id.tv_qf_name, 2);
        sViewsWithIds.put(R.id.tv_copy_result, 3);
        sViewsWithIds.put(R.id.linear_hours, 4);
        sViewsWithIds.put(R.id.tv_hour_left, 5);
        sViewsWithIds.put(R.id.tv_hour_right, 6);
        sViewsWithIds.put(R.id.tv_hour_division, 7);
        sViewsWithIds.put(R.id.linear_minutes, 8);
        sViewsWithIds.put(R.id.tv_min_left, 9);
        sViewsWithIds.put(R.id.tv_min_right, 10);
        sViewsWithIds.put(R.id.tv_min_division, 11);
        sViewsWithIds.put(R.id.linear_seconds, 12);
        sViewsWithIds.put(R.id.tv_second_left, 13);
        sViewsWithIds.put(R.id.tv_second_right, 14);
        sViewsWithIds.put(R.id.tv_account_number_title, 15);
        sViewsWithIds.put(R.id.tv_code, 16);
        sViewsWithIds.put(R.id.tv_copy, 17);
        sViewsWithIds.put(R.id.tv_totle_payment_title, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.tv_order_no_title, 20);
        sViewsWithIds.put(R.id.tv_order_no, 21);
    }

    public ViewDepositLayoutCopyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 22 is one past the highest slot, 21; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ViewDepositLayoutCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers: the first is slot
        // 1 (img_qf_icon) and the second is slot 15 (tv_account_number_title), so any id change
        // must be matched here by slot.
        super(bindingComponent, root
            , (MyImageView) bindings[1]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[18]
            );
        // views with ids that this binding does not expose
        MyLinearLayout linearHours = (MyLinearLayout) bindings[4];
        MyLinearLayout linearMinutes = (MyLinearLayout) bindings[8];
        MyLinearLayout linearSeconds = (MyLinearLayout) bindings[12];
        MyTextView tvHourDivision = (MyTextView) bindings[7];
        MyTextView tvMinDivision = (MyTextView) bindings[11];
        ((CardView) bindings[0]).setTag(null);
        // The CardView root's tag is cleared so that setRootTag can attach this binding to the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 and asks for a rebind, which later calls executeBindings.
     */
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
     * Every variable id is accepted and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
