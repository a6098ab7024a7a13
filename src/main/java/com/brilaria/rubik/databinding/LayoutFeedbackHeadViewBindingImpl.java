/*
 * Gathers the feedback header's views into one binding: the description input and its scroll
 * container, the type and screenshot lists, and the count, submit, type and empty-history texts.
 * The view-only constructor maps 13 slots, and the private constructor casts the ones it needs
 * into the public constructor's order. It then clears the root tag, stores the binding on the root
 * and schedules a rebind. With no variables bound, executeBindings only resets mDirtyFlags.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutFeedbackHeadViewBindingImpl extends LayoutFeedbackHeadViewBinding  {

    /**
     * Twelve ids take slots 1 to 12 and the root takes 0, so mapBindings is called with 13.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.rv_type, 2);
        sViewsWithIds.put(R.id.txt_description, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.layout_scroll, 5);
        sViewsWithIds.put(R.id.et_description, 6);
        sViewsWithIds.put(R.id.txt_shot_title, 7);
        sViewsWithIds.put(R.id.tv_shot_desc, 8);
        sViewsWithIds.put(R.id.rv_shot, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
        sViewsWithIds.put(R.id.txt_history_title, 11);
        sViewsWithIds.put(R.id.tv_history_empty, 12);
    }

    public LayoutFeedbackHeadViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutFeedbackHeadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter list, not slot order: etDescription is slot 6,
        // layoutDescription is the NestedScrollView in slot 5, and layoutEmpty is tv_history_empty
        // in slot 12.
        this(bindingComponent, root, (MyConstraintLayout) bindings[0], (MyEditText) bindings[6],
            (NestedScrollView) bindings[5], (MyRecyclerView) bindings[9],
            (MyRecyclerView) bindings[2], (MyTextView) bindings[4], (MyTextView) bindings[12],
            (MyTextView) bindings[10], (MyTextView) bindings[1]);
        // Marks all bits dirty until invalidateAll narrows the flag to 0x1.
        mDirtyFlags = -1L;
        // Clears the tag on the root held in rootView, which is slot 0 cast to MyConstraintLayout.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The argument order must match the base constructor exactly. rvFeedbackType and rvScreenshots share a type,
     * as do the four MyTextView parameters, so a swap would compile silently.
     */
    public LayoutFeedbackHeadViewBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout rootView, MyEditText etDescription, NestedScrollView layoutDescription,
            MyRecyclerView rvScreenshots, MyRecyclerView rvFeedbackType, MyTextView tvCount,
            MyTextView layoutEmpty, MyTextView tvSubmit, MyTextView tvType) {
        super(bindingComponent, root, rootView, etDescription, layoutDescription, rvScreenshots,
                rvFeedbackType, tvCount, layoutEmpty, tvSubmit, tvType);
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

    /**
     * Returns true for any variable id and stores nothing, as the class has no field to hold a
     * variable.
     */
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
