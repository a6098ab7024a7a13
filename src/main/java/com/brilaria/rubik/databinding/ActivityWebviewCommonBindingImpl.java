/*
 * Builds the common web view screen's binding, where only the included back bar is kept as a
 * field. mapBindings fills five slots, with ids webview_common, tv_shadow and view_loading at
 * slots 2 to 4. Only the root at slot 0 and the back bar at slot 1 are read here. Bit 1 of
 * mDirtyFlags marks a full rebind and bit 0 a back bar change; executeBindings clears both and
 * then runs the back bar's pending bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.rubik.R;

public class ActivityWebviewCommonBindingImpl extends ActivityWebviewCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the back bar binding at 1, and three views with ids at 2 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_common, 2);
        sViewsWithIds.put(R.id.tv_shadow, 3);
        sViewsWithIds.put(R.id.view_loading, 4);
    }

    public ActivityWebviewCommonBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        // Links the back bar as a child so its rebind requests are routed through this binding;
        // this is done before invalidateAll schedules the first pass.
        this.setContainedBinding(this.backBar);
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone; the child is invalidated on the next line, so both report
                // pending until executeBindings runs.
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
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole back bar binding
                if (fieldId == 0) {
                    synchronized(this) {
                            // Only a whole-binding change sets bit 0; any other id returns false
                            // without scheduling work.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
