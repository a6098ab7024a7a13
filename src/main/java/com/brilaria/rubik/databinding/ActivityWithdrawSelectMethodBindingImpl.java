/*
 * Binds the withdraw method screen's views and nests the included back-view binding as a child
 * binding. Construction maps the inflated tree into an eight-slot array, passes typed views to the
 * base type, links the child and marks everything dirty. In mDirtyFlags, 0x2 marks a full
 * invalidate and 0x1 a change of the included binding. invalidateAll and onFieldChange set these
 * bits under the instance lock, and hasPendingBindings reads them before asking the child.
 * executeBindings clears them and then runs the child's pending bindings, writing nothing to this
 * layout's own views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityWithdrawSelectMethodBindingImpl extends ActivityWithdrawSelectMethodBinding  {

    /**
     * Slot 0, the root, holds one include, layout_back_view, whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map that mapBindings uses to place each found view into slots 2 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {R.layout.layout_back_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_method_title, 3);
        sViewsWithIds.put(R.id.rv_method_list, 4);
        sViewsWithIds.put(R.id.tv_continue, 5);
        sViewsWithIds.put(R.id.cl_toast, 6);
        sViewsWithIds.put(R.id.relative_contain, 7);
    }

    public ActivityWithdrawSelectMethodBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawSelectMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the inflated view class, or construction throws ClassCastException;
        // for example the cl_toast view in slot 6 becomes the linearLayout argument.
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (MyLinearLayout) bindings[6], (MyRecyclerView) bindings[4], (MyTextView) bindings[5],
            (MyTextView) bindings[3]);
        // All bits are set first; invalidateAll just below replaces this with 0x2.
        mDirtyFlags = -1L;
        // Makes this binding the container of the back-view binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.layoutBackView);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityWithdrawSelectMethodBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutBackViewBinding layoutBackView, MyLinearLayout linearLayout, MyRecyclerView rvMethodList,
            MyTextView tvContinue, MyTextView tvMethodTitle) {
        super(bindingComponent, root, layoutBackView, linearLayout, rvMethodList, tvContinue, tvMethodTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any 0x1 bit, since a full invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the pass that requestRebind schedules also refreshes
        // the back view.
        layoutBackView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read after the lock is released; pending work in either binding returns true.
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LayoutBackViewBinding changedBinding = (LayoutBackViewBinding) object;
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a rebind; any other field id from the child returns
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means a change reported during that run sets a new
            // bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackView);
    }
}
