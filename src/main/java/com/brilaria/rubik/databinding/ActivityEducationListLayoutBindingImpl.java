/*
 * Maps a four-slot linear-layout tree to the recycler and back-bar fields and links the bar as a
 * child binding. It keeps a lock-guarded dirty mask; executeBindings clears the mask and runs only
 * the bar's bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.rubik.R;

public class ActivityEducationListLayoutBindingImpl extends ActivityEducationListLayoutBinding  {

    /**
     * Slot 1 holds the view_back_bar include inside root slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 2, view_top_spilt, is found but not stored; slot 3 becomes recyclerVideo.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.recycler_video, 3);
    }

    public ActivityEducationListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEducationListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order recycler then back bar, matching the constructor below.
        this(bindingComponent, root, (MyRecyclerView) bindings[3], (ViewBackBarBinding) bindings[1]);
        // invalidateAll further down overwrites this with 2.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Links the back bar so its rebind requests reach this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityEducationListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRecyclerView recyclerVideo, ViewBackBarBinding viewBackBar) {
        super(bindingComponent, root, recyclerVideo, viewBackBar);
    }

    /**
     * Sets 2, clearing bit 0, and invalidates the bar before requestRebind schedules the pass.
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
     * Own flags win under the lock; otherwise the answer comes from the back bar.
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
     * Nothing is stored; true for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The same owner goes to the back bar.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled; other ids leave the mask as is and return false.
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
     * Resets the mask first, then runs the back bar's pending bindings; no other view is written.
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
