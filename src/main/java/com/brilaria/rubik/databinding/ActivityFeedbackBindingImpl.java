/*
 * Maps the feedback screen's views into the four base-class fields and otherwise does no binding
 * work. The public constructor has mapBindings fill an 8-slot array from the id table. The private
 * constructor casts four slots into fields, tags the root and calls invalidateAll. The pass that
 * follows, executeBindings, only clears mDirtyFlags, since there is no variable or observable to
 * read.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7, and the root is 0. There are no includes, so mapBindings receives
        // null in their place.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_back_bar, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.view_back_text, 3);
        sViewsWithIds.put(R.id.view_title_text, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_feedback, 6);
        sViewsWithIds.put(R.id.layout_container, 7);
    }

    public ActivityFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position picks the field: linearLayout is slot 2 (layout_back), relativeLayout is slot 7
        // (layout_container), refreshLayout is slot 5 and recyclerView is slot 6 (rv_feedback).
        this(bindingComponent, root, (MyLinearLayout) bindings[2], (MyRelativeLayout) bindings[7],
            (SmartRefreshLayout) bindings[5], (MyRecyclerView) bindings[6]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout linearLayout,
            MyRelativeLayout relativeLayout, SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView) {
        super(bindingComponent, root, linearLayout, relativeLayout, refreshLayout, recyclerView);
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
        // No variables exist here; every id yields true and nothing is kept.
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
            // Resetting the flags is the entire pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
