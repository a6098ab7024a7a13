/*
 * Binds a search dialog layout that has no binding variables. The constructor maps the root and
 * eleven ids into a twelve-slot array, hands ten of those views to the parent class, links this
 * binding to the root view and marks it dirty. The lock-guarded mDirtyFlags then keeps
 * hasPendingBindings true until executeBindings clears it.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.SearchEditView;

/**
 * 搜索ifsc的 弹窗
 */
public class DialogSearchIfscBindingImpl extends DialogSearchIfscBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.iv_bank_icon, 3);
        sViewsWithIds.put(R.id.tv_bank_name, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.rv_branch_list, 7);
        sViewsWithIds.put(R.id.v_no_data, 8);
        sViewsWithIds.put(R.id.iv_no_data, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }
    public long mDirtyFlags = -1L;

    public DialogSearchIfscBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: slot 0 for the root plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogSearchIfscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Slots 5 and 9 are
        // mapped but not passed on, and a view whose class differs from its cast fails here with a
        // ClassCastException.
        super(bindingComponent, root, (MyConstraintLayout) bindings[1]
                , (SearchEditView) bindings[6]
                , (MyImageView) bindings[3]
                , (MyImageView) bindings[11]
                , (MyLinearLayout) bindings[2]
                , (MyConstraintLayout) bindings[0]
                , (MyRecyclerView) bindings[7]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[10]
                , (MyLinearLayout) bindings[8]);
        // The plain view tag is cleared before setRootTag stores this binding on the root, so
        // DataBindingUtil can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
