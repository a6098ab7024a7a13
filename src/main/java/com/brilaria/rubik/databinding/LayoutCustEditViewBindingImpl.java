/*
 * Finds the labelled input row's views once and keeps them on the binding, with no variables to
 * bind. The view-only constructor maps the tree into 4 slots. The private one casts slot 0 to the
 * root layout and slots 1 to 3 to the head, input and clear views, then clears the root tag,
 * registers the binding on the root and schedules a rebind.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutCustEditViewBindingImpl extends LayoutCustEditViewBinding  {

    /**
     * Three ids fill slots 1 to 3; with the root in slot 0 the array needs 4 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
    }

    public LayoutCustEditViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCustEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves twice, as layoutRoot and as the view whose tag is cleared below, so it
        // must be a MyConstraintLayout.
        this(bindingComponent, root, (MyEditText) bindings[2], (MyImageView) bindings[3],
            (MyConstraintLayout) bindings[0], (MyTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutCustEditViewBindingImpl(DataBindingComponent bindingComponent, View root, MyEditText etInput,
            MyImageView ivClear, MyConstraintLayout layoutRoot, MyTextView tvHead) {
        super(bindingComponent, root, etInput, ivClear, layoutRoot, tvHead);
    }

    /**
     * Sets only bit 0x1, leaving hasPendingBindings true until executeBindings resets the flag to
     * 0.
     */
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags;
}
