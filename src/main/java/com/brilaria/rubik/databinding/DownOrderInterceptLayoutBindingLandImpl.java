/*
 * Land variant of the order-intercept binding, built the same way as its siblings. mapBindings
 * fills five slots, and the private constructor passes the icon, the root relative layout and two
 * texts to the base class. It then tags the root with this binding and schedules a first rebind.
 * mDirtyFlags, read and written under the instance lock, is the only mutable state.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DownOrderInterceptLayoutBindingLandImpl extends DownOrderInterceptLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constrain_root, 1);
        sViewsWithIds.put(R.id.iv_down_warn, 2);
        sViewsWithIds.put(R.id.tv_cancel_warn, 3);
        sViewsWithIds.put(R.id.tv_processed, 4);
    }
    /**
     * Holds Java's default of 0 until the private constructor sets -1. A non-zero value means a
     * rebind is due.
     */
    public long mDirtyFlags;

    public DownOrderInterceptLayoutBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DownOrderInterceptLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: icon, root, cancel text, processed text.
        this(bindingComponent, root, (MyImageView) bindings[2], (MyRelativeLayout) bindings[0],
            (MyTextView) bindings[3], (MyTextView) bindings[4]);
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks the framework to run executeBindings.
        invalidateAll();
    }

    public DownOrderInterceptLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, MyImageView warnIcon,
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
            // Clears the flag, and the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
