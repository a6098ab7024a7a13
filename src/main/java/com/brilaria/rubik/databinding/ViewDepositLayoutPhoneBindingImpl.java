/*
 * Binds a deposit layout with a relative root and 13 id-mapped views. Eleven of them go to the
 * parent constructor, among them a TextInputLayout and a ClearEditInputText, and two are only
 * cast. Like the other bindings here it holds no data. Construction sets the dirty flag and
 * requests a rebind, and executeBindings only clears that flag.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;

public class ViewDepositLayoutPhoneBindingImpl extends ViewDepositLayoutPhoneBinding  {

    /**
     * The constructor casts slot 7 to TextInputLayout and slot 8 to ClearEditInputText, so
     * changing either view's class in the layout needs the matching cast changed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stroke, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.layout_mobile_number, 4);
        sViewsWithIds.put(R.id.tv_area_heard, 5);
        sViewsWithIds.put(R.id.rlt_input_phone, 6);
        sViewsWithIds.put(R.id.layout_mobile_number_input, 7);
        sViewsWithIds.put(R.id.view_mobile_number_input, 8);
        sViewsWithIds.put(R.id.rlt_clear, 9);
        sViewsWithIds.put(R.id.img_clear, 10);
        sViewsWithIds.put(R.id.llt_error, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
        sViewsWithIds.put(R.id.tv_ovo_video, 13);
    }

    public ViewDepositLayoutPhoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 slots: the root at 0 plus 13 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewDepositLayoutPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parent constructor order, not slot order: slot 4 comes first, then slot
        // 7 as the TextInputLayout, and slot 8 as the ClearEditInputText comes last.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[4]
            , (TextInputLayout) bindings[7]
            , (MyLinearLayout) bindings[11]
            , (MyRelativeLayout) bindings[9]
            , (MyRelativeLayout) bindings[6]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[13]
            , (ClearEditInputText) bindings[8]
            );
        // views with ids that this binding does not expose
        MyImageView imgClear = (MyImageView) bindings[10];
        MyView viewStroke = (MyView) bindings[1];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Clears the root's tag first so that setRootTag can record this binding there.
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
     * A non-zero flag means a rebind is still owed, which holds from construction until
     * executeBindings runs.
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
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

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
