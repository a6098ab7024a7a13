/*
 * Binds a deposit layout that has a linear root, 27 id-mapped views and no data. mapBindings fills
 * 28 slots: 20 of them go to the parent constructor, and seven more, including the loading widget,
 * are cast without being kept. Construction leaves the binding dirty and requests a rebind.
 * Because executeBindings only clears the flag, this class never shows, hides or fills any of
 * these views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.widget.view.WidgetProgressView;

public class ViewDepositLayoutMartBindingImpl extends ViewDepositLayoutMartBinding  {

    /**
     * Slots 1 through 14 match the copy deposit layout's map, including tv_copy_result at 3, but
     * here that view is not exposed.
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
        sViewsWithIds.put(R.id.tv_account_number, 15);
        sViewsWithIds.put(R.id.tv_payment_code, 16);
        sViewsWithIds.put(R.id.layout_merchant_name, 17);
        sViewsWithIds.put(R.id.tv_merchant_name, 18);
        sViewsWithIds.put(R.id.tv_payment_name, 19);
        sViewsWithIds.put(R.id.img_qr, 20);
        sViewsWithIds.put(R.id.view_loading, 21);
        sViewsWithIds.put(R.id.layout_error, 22);
        sViewsWithIds.put(R.id.tv_retry_now, 23);
        sViewsWithIds.put(R.id.tv_totle_payment_title, 24);
        sViewsWithIds.put(R.id.tv_amount, 25);
        sViewsWithIds.put(R.id.tv_order_no_title, 26);
        sViewsWithIds.put(R.id.tv_order_no, 27);
    }

    public ViewDepositLayoutMartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 28 slots: the root at 0 plus 27 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ViewDepositLayoutMartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 20 (img_qr) comes second and slot
        // 22 (layout_error) third, so match each argument by its slot in the map, not by its
        // position.
        super(bindingComponent, root
            , (MyImageView) bindings[1]
            , (MyImageView) bindings[20]
            , (MyLinearLayout) bindings[22]
            , (MyLinearLayout) bindings[17]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[27]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[24]
            );
        // views with ids that this binding does not expose
        MyLinearLayout linearHours = (MyLinearLayout) bindings[4];
        MyLinearLayout linearMinutes = (MyLinearLayout) bindings[8];
        MyLinearLayout linearSeconds = (MyLinearLayout) bindings[12];
        MyTextView tvCopyResult = (MyTextView) bindings[3];
        MyTextView tvHourDivision = (MyTextView) bindings[7];
        MyTextView tvMinDivision = (MyTextView) bindings[11];
        // If the layout has no view with a mapped id, that slot stays null and these casts pass
        // the null through without error.
        WidgetProgressView viewLoading = (WidgetProgressView) bindings[21];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Clears the root tag before this binding is stored on the root with setRootTag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flag; no child
     * bindings are checked because no included layouts are mapped.
     */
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
     * Returns true for any id while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
