/*
 * Binds a withdraw dialog layout that has no binding variables. The root and four ids are mapped
 * into five slots, four views go to the parent, the root tag is swapped for a link to this
 * binding, and the binding starts dirty. The lock-guarded mDirtyFlags holds its dirty state;
 * invalidateAll sets it and executeBindings clears it.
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

public class DialogWithdrawCurrentRequestBindingImpl extends DialogWithdrawCurrentRequestBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogWithdrawCurrentRequestBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, center_view at 1, layout at 2, tv_ok at 3 and iv_close at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogWithdrawCurrentRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layout receives center_view from slot 1, and rootLayout receives the root from slot 0.
        // Slot 2 is mapped but not kept.
        super(bindingComponent, root
                , (MyConstraintLayout) bindings[1]
                , (MyImageView) bindings[4]
                , (MyConstraintLayout) bindings[0]
                , (MyTextView) bindings[3]);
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
        // Returns true for any id without storing the value.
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
            // Only the flags are reset; no variables exist, so no view is written.
            mDirtyFlags = 0L;
        }
    }
}
