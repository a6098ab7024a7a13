/*
 * Binds the deals-history layout's views to typed fields of its parent binding. A static map gives
 * each view id an array slot, mapBindings fills a six-slot array with the root at slot 0, and the
 * constructor passes the error panel, refresh layout, list and retry text to the parent. Nothing
 * is bound to any view, so the only state is the dirty mask: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class FragmentDealsHistoryBindingImpl extends FragmentDealsHistoryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root view, so these ids start at 1, and the array size of 6 given to
        // mapBindings must be greater than the highest slot, 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.trade_list_history, 2);
        sViewsWithIds.put(R.id.layout_error, 3);
        sViewsWithIds.put(R.id.tv_error_msg, 4);
        sViewsWithIds.put(R.id.tv_retry, 5);
    }

    public FragmentDealsHistoryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDealsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[2]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The mask starts as all ones from its field initializer; this call narrows it to 0x1 and
        // schedules the first pass.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, because this binding declares no
        // variables to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change report never marks the binding
        // dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
