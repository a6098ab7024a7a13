/*
 * Binds a confirmation dialog made of a title, an information container, confirm and cancel texts
 * and a close icon. Construction runs in three steps: mapBindings collects eight slots, the
 * private constructor casts the slots into the view-taking constructor, and then the dirty flag is
 * set and a rebind requested. executeBindings writes nothing to the views and only resets the
 * flag.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DialogWithdrawalChangeInfoBindingImpl extends DialogWithdrawalChangeInfoBinding {

    /**
     * Indices 1 to 7 plus the root at 0 account for the 8 passed to mapBindings. Changing one
     * means changing the other and the casts too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_info_view, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    public long mDirtyFlags;

    public DialogWithdrawalChangeInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogWithdrawalChangeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 slots, indices 0 to 7. Slot 0 is the root constraint layout, passed on as rootLayout.
        this(bindingComponent, root, (MyConstraintLayout) bindings[1], (MyImageView) bindings[7],
            (MyLinearLayout) bindings[2], (MyLinearLayout) bindings[4],
            (MyConstraintLayout) bindings[0], (MyTextView) bindings[6], (MyTextView) bindings[5]);
        // Set after the delegating call returns. invalidateAll then replaces it with 0x1.
        mDirtyFlags = -1L;
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * outerLayout takes slot 2 (layout) and innerLayout takes slot 4 (ll_info_view). Both are
     * linear layouts, so swapping them would still compile but bind the wrong view.
     */
    public DialogWithdrawalChangeInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout centerView, MyImageView closeIcon, MyLinearLayout outerLayout,
            MyLinearLayout innerLayout, MyConstraintLayout rootLayout, MyTextView tvCancel,
            MyTextView tvConfirm) {
        super(bindingComponent, root, centerView, closeIcon, outerLayout, innerLayout, rootLayout, tvCancel,
                tvConfirm);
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
            // Returns true from construction until the first executeBindings call resets the flag.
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
