/*
 * Binds a withdraw-limit dialog layout that has no binding variables. The root and six ids are
 * mapped into seven slots, and all of them go to the parent. The root's plain tag is then replaced
 * by a link to this binding, and the binding is marked dirty. The lock-guarded mDirtyFlags stays
 * nonzero until executeBindings clears it.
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
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

/**
 * 提现限制 inni的弹窗
 */
public class DialogWithdrawLimitInniBindingImpl extends DialogWithdrawLimitInniBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public long mDirtyFlags = -1L;

    public DialogWithdrawLimitInniBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 plus the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogWithdrawLimitInniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All seven slots go to the parent in its own argument order: tv_desc (3), then tv_ok (5),
        // then tv_withdraw_amount (4).
        super(bindingComponent, root
                , (MyConstraintLayout) bindings[1]
                , (MyImageView) bindings[6]
                , (MyLinearLayout) bindings[2]
                , (MyConstraintLayout) bindings[0]
                , (MyTextView) bindings[3]
                , (MyTextView) bindings[5]
                , (MyTextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind; the -1 from the field initializer never
        // survives construction.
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
        // Nothing is observed, so no field change can trigger a rebind.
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
            // Only clears the flags: with no variables there is no view to update.
            mDirtyFlags = 0L;
        }
    }
}
