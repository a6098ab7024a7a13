/*
 * Builds the web video screen's binding from its inflated root and keeps the included back bar in
 * step with it. mapBindings fills five slots, with the include table supplying slot 1 and the id
 * table slots 2 to 4. The private constructor casts these slots and passes them through the public
 * field-wise constructor. In mDirtyFlags, bit 1 marks a full rebind and bit 0 a back bar change;
 * hasPendingBindings also asks the back bar, and executeBindings clears the bits before running
 * it.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.R;

public class ActivityWebVideoLayoutBindingImpl extends ActivityWebVideoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_video_view, 2);
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.relative_loading, 4);
    }

    public ActivityWebVideoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWebVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to MyRelativeLayout, and slot 1 is the back bar binding; if a
        // layout change alters a slot's type, its cast throws ClassCastException.
        this(bindingComponent, root, (FrameLayout) bindings[3], (MyRelativeLayout) bindings[4],
            (MyRelativeLayout) bindings[0], (ViewBackBarBinding) bindings[1], (WebView) bindings[2]);
        // Set here because the field has no initializer; invalidateAll below overwrites it with
        // 0x2.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setContainedBinding(this.backBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the given views; it does not clear the root tag, link the back bar or
     * invalidate, which the private constructor does after calling it.
     */
    public ActivityWebVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer,
            MyRelativeLayout relativeLoading, MyRelativeLayout rootLayout, ViewBackBarBinding backBar, WebView webVideoView) {
        super(bindingComponent, root, frameContainer, relativeLoading, rootLayout, backBar, webVideoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the back bar lets the included layout observe under the same
        // lifecycle as this screen.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole back bar binding
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the back bar runs, so a change raised during executeBindingsOn sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
