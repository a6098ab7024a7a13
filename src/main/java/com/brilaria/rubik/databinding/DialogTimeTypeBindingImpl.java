/*
 * Binds a time-type dialog layout that has no binding variables. The root and thirteen ids are
 * mapped into a fourteen-slot array, and only the layout_main view reaches the parent. The root's
 * tag is then cleared, the binding is linked to the root and marked dirty, and the lock-guarded
 * mDirtyFlags tracks whether executeBindings is still pending.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;

public class DialogTimeTypeBindingImpl extends DialogTimeTypeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_type_1, 4);
        sViewsWithIds.put(R.id.view_type_3, 5);
        sViewsWithIds.put(R.id.view_type_5, 6);
        sViewsWithIds.put(R.id.view_type_15, 7);
        sViewsWithIds.put(R.id.view_type_30, 8);
        sViewsWithIds.put(R.id.tv_type_1, 9);
        sViewsWithIds.put(R.id.tv_type_3, 10);
        sViewsWithIds.put(R.id.tv_type_5, 11);
        sViewsWithIds.put(R.id.tv_type_15, 12);
        sViewsWithIds.put(R.id.tv_type_30, 13);
    }

    public long mDirtyFlags = -1L;

    public DialogTimeTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots: the root at 0 plus the thirteen ids above at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogTimeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's layout field gets slot 1, the layout_main view, not the root in slot 0.
        super(bindingComponent, root, (MyConstraintLayout) bindings[1]);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared; setRootTag now records this binding on the
        // root view.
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
        // Accepts any id and ignores the value, reporting true; no state changes.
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
