/*
 * Binds a dialog's center view, inner layout, list and close icon to typed fields of its base
 * binding. The public constructor has mapBindings collect the tagged views into a five-slot array.
 * The private constructor casts each slot for the superclass and then schedules a first rebind.
 * Nothing is bound to data, so the dirty flag only records whether a rebind is pending.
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

public class DialogWithdrawSelectDocumentTypeBindingImpl extends DialogWithdrawSelectDocumentTypeBinding {

    /**
     * Maps each view id to its slot index. The highest index is 4, which is why mapBindings is
     * asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1 and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public DialogWithdrawSelectDocumentTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogWithdrawSelectDocumentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[1]
            , (MyImageView) bindings[4]
            , (MyLinearLayout) bindings[2]
            , (MyConstraintLayout) bindings[0]
            , (MyRecyclerView) bindings[3]
            );
        // Clears the tag on the view held in rootLayout before setRootTag stores this binding on
        // the root.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
