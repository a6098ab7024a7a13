/*
 * Maps the feedback editing screen's views, such as etDescription, tvCount, rvImages and tvSubmit,
 * into the base-class fields, with no variables or observables. The public constructor gets a
 * 13-slot array from mapBindings. The private constructor casts seven slots, clears the tag on the
 * root (slot 0), tags the root with this binding and calls invalidateAll. The pass that follows,
 * executeBindings, does nothing beyond resetting mDirtyFlags to 0.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityFeedbackEditBindingImpl extends ActivityFeedbackEditBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12 with the root at 0, which is why 13 is passed to mapBindings; no
        // includes exist, so that argument is null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_back_bar, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.view_back_text, 3);
        sViewsWithIds.put(R.id.view_title_text, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.layout_scroll, 7);
        sViewsWithIds.put(R.id.et_description, 8);
        sViewsWithIds.put(R.id.tv_shot_desc, 9);
        sViewsWithIds.put(R.id.rv_shot_list, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
        sViewsWithIds.put(R.id.layout_container, 12);
    }

    public ActivityFeedbackEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityFeedbackEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the constructor: etDescription is slot 8, layoutBack slot 2,
        // layoutContainer slot 12, layoutEdit the NestedScrollView at slot 7 (layout_scroll),
        // rvImages slot 10 (rv_shot_list), tvCount slot 6 and tvSubmit slot 11.
        this(bindingComponent, root, (MyEditText) bindings[8], (MyLinearLayout) bindings[2],
            (MyRelativeLayout) bindings[12], (NestedScrollView) bindings[7],
            (MyRecyclerView) bindings[10], (MyTextView) bindings[6], (MyTextView) bindings[11]);
        // All bits are set only briefly; invalidateAll at the end of this constructor narrows the
        // flags to 0x1.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFeedbackEditBindingImpl(DataBindingComponent bindingComponent, View root, MyEditText etDescription,
            MyLinearLayout layoutBack, MyRelativeLayout layoutContainer, NestedScrollView layoutEdit,
            MyRecyclerView rvImages, MyTextView tvCount, MyTextView tvSubmit) {
        super(bindingComponent, root, etDescription, layoutBack, layoutContainer, layoutEdit, rvImages, tvCount,
                tvSubmit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it just records that a pass is due.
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
        // No observables are tracked, so no field change can request a rebind from here.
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
