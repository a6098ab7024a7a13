/*
 * Default variant of the order-intercept binding. It turns an inflated layout into the four
 * base-class fields by mapping tagged ids into a five-slot array and casting slots 2, 0, 3 and 4
 * in that order. After construction the dirty flag is set and requestRebind called. The later
 * rebind only clears the flag, because nothing is bound from data.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DownOrderInterceptLayoutBindingImpl extends DownOrderInterceptLayoutBinding {

    /**
     * Uses the same ids and indices as the other order-intercept variants, which keeps the casts
     * identical across them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrain_root, 1);
        sViewsWithIds.put(R.id.iv_down_warn, 2);
        sViewsWithIds.put(R.id.tv_cancel_warn, 3);
        sViewsWithIds.put(R.id.tv_processed, 4);
    }
    public long mDirtyFlags;

    public DownOrderInterceptLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyImageView) bindings[2], (MyRelativeLayout) bindings[0],
            (MyTextView) bindings[3], (MyTextView) bindings[4]);
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Public, so a caller that already has the views can build the binding without mapBindings.
     * This path skips the tag, dirty-flag and rebind setup done by the private constructor.
     */
    public DownOrderInterceptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView warnIcon,
            MyRelativeLayout rootLayout, MyTextView cancelWarnText, MyTextView processedText) {
        super(bindingComponent, root, warnIcon, rootLayout, cancelWarnText, processedText);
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
            // The flag is zero only after executeBindings, or when the binding is built through
            // the view-taking constructor, which leaves it at its default.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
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
}
