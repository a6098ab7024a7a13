/*
 * Binds the back-bar layout without any data. The public constructor collects seven id-mapped
 * views plus the root, and the private one passes three of them to the parent. It then marks the
 * binding dirty and schedules a rebind. The rebind only clears the dirty flag, so this class never
 * changes a view, and the flag is read and written under the instance lock.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ViewBackBarNBindingImpl extends ViewBackBarNBinding  {

    /**
     * Layout ids are mapped to slots in the array that mapBindings returns; the root is not listed
     * because it takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.view_back, 2);
        sViewsWithIds.put(R.id.view_back_text, 3);
        sViewsWithIds.put(R.id.view_title_text, 4);
        sViewsWithIds.put(R.id.layout_right, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.view_right_text, 7);
    }

    public ViewBackBarNBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewBackBarNBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 slots, indices 0 to 7. The root is in os[0] and is also passed to the
        // constructor as viewRoot.
        this(bindingComponent, root, (MyLinearLayout) bindings[1], (MyRelativeLayout) bindings[0],
            (MyTextView) bindings[4]);
        // All bits stay set until invalidateAll below narrows the dirty state to bit 0x1.
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // The tag on the root is cleared first so that setRootTag can store this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    public ViewBackBarNBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layoutBack,
            MyRelativeLayout viewRoot, MyTextView viewTitleText) {
        super(bindingComponent, root, layoutBack, viewRoot, viewTitleText);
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

    /**
     * Stores nothing and returns true for every variable id.
     */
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
    // dirty flag
    public  long mDirtyFlags;
}
