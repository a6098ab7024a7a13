/*
 * Binds a landscape time-type dialog that has no binding variables. Eleven ids plus the root fill
 * a twelve-slot array, the root becomes the parent's layout, and the binding is linked to that
 * view and marked dirty. The dirty state is kept in mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under the binding's lock.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;

public class DialogTimeTypeBindingLandImpl extends DialogTimeTypeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_type_1, 2);
        sViewsWithIds.put(R.id.view_type_3, 3);
        sViewsWithIds.put(R.id.view_type_5, 4);
        sViewsWithIds.put(R.id.view_type_15, 5);
        sViewsWithIds.put(R.id.view_type_30, 6);
        sViewsWithIds.put(R.id.tv_type_1, 7);
        sViewsWithIds.put(R.id.tv_type_3, 8);
        sViewsWithIds.put(R.id.tv_type_5, 9);
        sViewsWithIds.put(R.id.tv_type_15, 10);
        sViewsWithIds.put(R.id.tv_type_30, 11);
    }

    public long mDirtyFlags = -1L;

    public DialogTimeTypeBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0 and the ids above at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogTimeTypeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyConstraintLayout) bindings[0]);
        // layout holds slot 0, the root, so this clears the root's plain tag before setRootTag
        // attaches the binding.
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction, because invalidateAll leaves 1, until executeBindings
            // resets it. Within this class only invalidateAll raises it again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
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
