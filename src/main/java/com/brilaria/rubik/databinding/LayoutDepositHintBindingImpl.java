/*
 * Builds the deposit hint binding by mapping the root and its three text views into a 4-slot array
 * and passing them to the base constructor in slot order 0 to 3. There are no variables or
 * observables, so setVariable only returns true and executeBindings only clears mDirtyFlags.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutDepositHintBindingImpl extends LayoutDepositHintBinding  {

    /**
     * The notice title, notice content and OK views take slots 1 to 3, matching the order of the
     * base constructor's text-view parameters.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice_title, 1);
        sViewsWithIds.put(R.id.tv_notice_content, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    public LayoutDepositHintBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutDepositHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyRelativeLayout) bindings[0], (MyTextView) bindings[1],
            (MyTextView) bindings[2], (MyTextView) bindings[3]);
        // Starts as -1, then invalidateAll sets 0x1. The next executeBindings brings it to 0, and
        // only then does hasPendingBindings start returning false.
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public LayoutDepositHintBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout layoutRoot,
            MyTextView tvNoticeTitle, MyTextView tvNoticeContent, MyTextView tvOk) {
        super(bindingComponent, root, layoutRoot, tvNoticeTitle, tvNoticeContent, tvOk);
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
