/*
 * Binds the news list screen's views and owns the binding of an included error layout, keeping the
 * two in step. mapBindings uses sIncludes to build the child binding for slot 1 and sViewsWithIds
 * to place seven views in slots 2 through 8. The constructor stores the child, makes itself the
 * child's container and passes the views to the parent. Invalidation, pending checks, lifecycle
 * owner and binding passes are forwarded to the child, and a whole-object change reported for
 * local field 0 sets bit 0x1 in the dirty mask.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class FragmentHomeNewsLayoutBindingImpl extends FragmentHomeNewsLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included error layout at 1, and the seven mapped ids at 2
        // through 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly inside slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_error"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_text, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.vv_split, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_news, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.relative_contain, 8);
    }
    // views
    @Nullable
    private final com.brilaria.rubik.databinding.ViewLayoutErrorBinding layoutNetError;

    public FragmentHomeNewsLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second image argument is null, so the parent's field for it holds no view with this
        // binding; the first comes from slot 3, the view with id img_back.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[3]
            , (com.brilaria.common.common_view.MyImageView) null
            , (com.brilaria.rubik.databinding.ViewLayoutErrorBinding) bindings[1]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Kept as a field because the overrides below forward to it; they use it without a null
        // check, so slot 1 must be filled.
        this.layoutNetError = (com.brilaria.rubik.databinding.ViewLayoutErrorBinding) bindings[1];
        // Makes this binding the child's container, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.layoutNetError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the child is invalidated as well, so both
                // rebind on the next pass.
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
        // Pending work in the child counts as pending here, even when this mask is zero.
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
        layoutNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding; any other id is not observed and yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBinding((com.brilaria.rubik.databinding.ViewLayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBinding(com.brilaria.rubik.databinding.ViewLayoutErrorBinding ErrorBinding, int fieldId) {
        // Only a whole-object change counts: with 0x2 already set, the mask becomes 0x3. Any other
        // field id returns false and leaves the mask as it was.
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
        // The mask is cleared first, then the child's bindings are run through the base-class
        // helper in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutNetError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ErrorBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
