/*
 * Binds a dialog's center view, inner layout, list and close icon to typed fields of its base
 * binding. mapBindings fills a five-slot array from the view tree, and the private constructor
 * casts slots 0 to 4 in the order the superclass expects. It then requests a first rebind. No data
 * reaches the views, so the dirty flag only says whether a rebind is outstanding.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.rubik.R;

public class DialogWithdrawSelectPixTypeBindingImpl extends DialogWithdrawSelectPixTypeBinding {

    /**
     * There is one slot per view id. Slot 0 is the root, so indices 1 to 4 here need an array of
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    public long mDirtyFlags = -1L;

    public DialogWithdrawSelectPixTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogWithdrawSelectPixTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[1]
            , (MyImageView) bindings[4]
            , (MyLinearLayout) bindings[2]
            , (MyConstraintLayout) bindings[0]
            , (MyRecyclerView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and calls requestRebind, so a rebind is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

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
            // Clearing the flag is the whole rebind, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
