/*
 * Binds a withdraw search dialog layout that has no binding variables and that includes a
 * LottieAnimationView. The root and twelve ids fill a thirteen-slot array, eleven of those views
 * go to the parent, the root tag is replaced by a link to this binding, and the binding starts
 * dirty. mDirtyFlags, read and written under the binding's lock, holds its dirty state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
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
public class DialogWithdrawSearchIfscBindingImpl extends DialogWithdrawSearchIfscBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.center_view, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.cl_data, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.v_no_data, 8);
        sViewsWithIds.put(R.id.iv_no_data, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
        sViewsWithIds.put(R.id.view_lottie_loading, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }

    public long mDirtyFlags = -1L;

    public DialogWithdrawSearchIfscBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogWithdrawSearchIfscBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 (v_top) and 9 (iv_no_data) are mapped but not passed. The rest follow the
        // parent's argument order; for example, cl_data from slot 6 comes before et_search from
        // slot 5.
        super(bindingComponent, root
                , (MyConstraintLayout) bindings[2]
                , (MyConstraintLayout) bindings[6]
                , (SearchEditView) bindings[5]
                , (MyImageView) bindings[12]
                , (MyLinearLayout) bindings[3]
                , (MyConstraintLayout) bindings[0]
                , (MyRecyclerView) bindings[7]
                , (MyTextView) bindings[10]
                , (MyTextView) bindings[4]
                , (MyLinearLayout) bindings[8]
                , (LottieAnimationView) bindings[11]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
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
        // Any id is accepted and its value is ignored.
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
            // Clearing the flags is all a bind does here.
            mDirtyFlags = 0L;
        }
    }
}
