/*
 * Binds another resource variant of the error layout with the same shape: a root linear layout
 * plus an info text view and a retry text view, and no bound variables. Construction maps the
 * views into three slots, hands them to the superclass and invalidates everything. mDirtyFlags
 * therefore reads 1 until the next executeBindings resets it to 0, and hasPendingBindings reports
 * on that flag alone.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewLayoutErrorBindingArLandImpl extends ViewLayoutErrorBinding  {

    /**
     * Gives the info text view slot 1 and the retry text view slot 2 in the array that mapBindings
     * returns; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 while a full rebind is pending, 0 once bindings ran
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_error_info, 1);
        sViewsWithIds.put(R.id.tv_retry_now, 2);
    }

    public ViewLayoutErrorBindingArLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewLayoutErrorBindingArLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[1],
            (MyTextView) bindings[2]);
        // Replaced right away by invalidateAll, which stores the single full-rebind bit.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewLayoutErrorBindingArLandImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout errorLayout,
            MyTextView tvErrorInfo, MyTextView tvRetryNow) {
        super(bindingComponent, root, errorLayout, tvErrorInfo, tvRetryNow);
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
            // Nonzero means invalidateAll ran after the last executeBindings; this binding has no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Nothing is bound to the views, so resetting the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
}
