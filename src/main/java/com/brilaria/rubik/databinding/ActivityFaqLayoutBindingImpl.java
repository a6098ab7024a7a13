/*
 * Resolves a nine-slot relative-layout tree into two containers, a recycler, two text views and an
 * included back bar, and links the bar as a child. It keeps a lock-guarded dirty mask.
 * executeBindings runs only the bar's bindings; no view in this layout is written here.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityFaqLayoutBindingImpl extends ActivityFaqLayoutBinding  {

    /**
     * view_back_bar is included in root slot 0 and bound as slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 and 7, view_top_spilt and linear_bottom, are mapped but not stored.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.linear_contain, 5);
        sViewsWithIds.put(R.id.rlv, 6);
        sViewsWithIds.put(R.id.linear_bottom, 7);
        sViewsWithIds.put(R.id.tv_send_message, 8);
    }

    public ActivityFaqLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 spans slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFaqLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 fills linearSearch and slot 3 fills linearContain, following the constructor's
        // parameter order; slot 6, rlv, becomes recyclerView.
        this(bindingComponent, root, (MyLinearLayout) bindings[5], (MyRelativeLayout) bindings[3],
            (MyRecyclerView) bindings[6], (MyTextView) bindings[4], (MyTextView) bindings[8],
            (ViewBackBarBinding) bindings[1]);
        // invalidateAll at the end overwrites this with 2.
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Links the bar so its rebind requests reach this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFaqLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout linearSearch, MyRelativeLayout linearContain, MyRecyclerView recyclerView, MyTextView tvSearch, MyTextView tvSendMessage, ViewBackBarBinding viewBackBar) {
        super(bindingComponent, root, linearSearch, linearContain, recyclerView, tvSearch, tvSendMessage, viewBackBar);
    }

    /**
     * Assigns 2, clearing bit 0, invalidates the bar, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    /**
     * Own mask under the lock first, then the back bar's answer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and answers true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Shares the owner with the back bar.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the back bar, is the only one handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any property of the included bar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is reset before the bar runs, so a change reported during the run leaves a new bit
     * set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: bit 0 the included back bar changed, bit 1 full rebind requested
    public long mDirtyFlags;
}
