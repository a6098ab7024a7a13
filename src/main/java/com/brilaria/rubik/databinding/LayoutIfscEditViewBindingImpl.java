/*
 * Keeps the IFSC input row's views on one binding without variables: the head text, input, clear
 * icon and search text under a constraint-layout root. Construction maps 5 slots and casts them
 * into the public constructor's order. It then clears the root's tag, stores the binding on the
 * root and requests a first rebind.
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

public class LayoutIfscEditViewBindingImpl extends LayoutIfscEditViewBinding  {

    /**
     * Four ids in slots 1 to 4 plus the root in slot 0 give the size 5 used by mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_ifsc_search, 4);
    }

    public LayoutIfscEditViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutIfscEditViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etInput comes from slot 2 and ivClear from slot 3, ahead of layoutRoot from slot 0,
        // matching the parameter order rather than slot order.
        this(bindingComponent, root, (MyEditText) bindings[2], (MyImageView) bindings[3],
            (MyConstraintLayout) bindings[0], (MyTextView) bindings[1], (MyTextView) bindings[4]);
        mDirtyFlags = -1L;
        // Uses the rootView field rather than a slot to clear the root's tag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutIfscEditViewBindingImpl(DataBindingComponent bindingComponent, View root, MyEditText etInput,
            MyImageView ivClear, MyConstraintLayout layoutRoot, MyTextView tvHead, MyTextView tvIfscSearch) {
        super(bindingComponent, root, etInput, ivClear, layoutRoot, tvHead, tvIfscSearch);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings writes 0; the flag is read under the same lock
     * that guards the writes.
     */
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
