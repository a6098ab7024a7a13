/*
 * Binds the news list screen's views and drives the binding of an included error layout alongside
 * its own. sIncludes tells mapBindings to inflate that child into slot 1, while sViewsWithIds
 * places seven views in slots 2 through 8, with the root at slot 0. The constructor keeps the
 * child, registers itself as the child's container and passes the views to the parent. Every
 * invalidation, pending check, lifecycle change and binding pass is forwarded to the child, and a
 * whole-object change on local field 0 raises bit 0x1.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class FragmentHomeNewsLayoutBindingLandImpl extends FragmentHomeNewsLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root at 0, the error-layout include at 1 and the ids at 2 through
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include's parent is slot 0, the root view, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_error"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_title, 2);
        sViewsWithIds.put(R.id.view_title_text, 3);
        sViewsWithIds.put(R.id.img_full, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_news, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.relative_contain, 8);
    }
    // views
    @Nullable
    private final com.brilaria.rubik.databinding.ViewLayoutErrorBinding layoutNetError;

    public FragmentHomeNewsLayoutBindingLandImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewsLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first image argument is null, so the parent's field for it holds no view with this
        // binding; the second is slot 4, the view with id img_full.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) null
            , (com.brilaria.common.common_view.MyImageView) bindings[4]
            , (com.brilaria.rubik.databinding.ViewLayoutErrorBinding) bindings[1]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Later overrides dereference this field directly, so mapBindings must have produced the
        // child binding in slot 1.
        this.layoutNetError = (com.brilaria.rubik.databinding.ViewLayoutErrorBinding) bindings[1];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.layoutNetError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation; invalidating the child too keeps both in one
                // rebind pass.
                mDirtyFlags = 0x2L;
        }
        layoutNetError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work makes this binding report pending, even with a zero
        // mask.
        if (layoutNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings share one lifecycle.
        layoutNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBinding((com.brilaria.rubik.databinding.ViewLayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBinding(com.brilaria.rubik.databinding.ViewLayoutErrorBinding ErrorBinding, int fieldId) {
        // Sets bit 0x1 only for a whole-object change: starting from 0x2, the mask becomes 0x3.
        // Any specific field id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the mask is reset, the child's bindings run through the base-class helper, so one
        // pass covers both.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutNetError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ErrorBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
