/*
 * Binds one resource variant of the error layout: a root linear layout and two text views, with no
 * variables or expressions. The public constructor has mapBindings fill a three-slot array, passes
 * the typed views to the superclass, then calls invalidateAll. That sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings later only clears the flag back to 0.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewLayoutErrorBindingArImpl extends ViewLayoutErrorBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so the two text views land
     * in slots 1 and 2, which match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 while a full rebind is pending, 0 once bindings ran
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_error_info, 1);
        sViewsWithIds.put(R.id.tv_retry_now, 2);
    }

    public ViewLayoutErrorBindingArImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewLayoutErrorBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[1],
            (MyTextView) bindings[2]);
        // The -1 is short-lived: invalidateAll at the end of this constructor overwrites it with
        // 0x1L.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewLayoutErrorBindingArImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout errorLayout,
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
            // Any nonzero flag means a rebind is pending; there are no included bindings to ask.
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
            // With no expressions to evaluate, clearing the flag under the lock is the whole pass,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
