/*
 * Binds a withdraw progress dialog layout that has no binding variables. The root and five ids are
 * mapped into six slots, four of those views go to the parent, the root is linked to this binding,
 * and the binding starts dirty. mDirtyFlags, read and written under the binding's lock, is raised
 * by invalidateAll and cleared by executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

/**
 * 提现进度
 */
public class DialogWithdrawProgressBindingImpl extends DialogWithdrawProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }

    public long mDirtyFlags = -1L;

    public DialogWithdrawProgressBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogWithdrawProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view with id layout, is mapped but not passed; the others go in the parent's
        // argument order.
        super(bindingComponent, root
                , (MyConstraintLayout) bindings[1]
                , (MyImageView) bindings[5]
                , (MyConstraintLayout) bindings[0]
                , (MyTextView) bindings[3]
                , (MyTextView) bindings[4]);
        // The tag is cleared first so that setRootTag can then tie this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id; the value is dropped.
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
