/*
 * Binds a layout with no variables: the root goes into slot 0 and the layout_speed view into slot
 * 1, and both go to the parent as layoutRoot and layoutSpeed. Construction sets the dirty flag and
 * asks for a rebind. executeBindings only clears that flag under the instance lock, so
 * hasPendingBindings is true from construction or invalidateAll until the next rebind.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class ViewContactCustomerLayoutBindingImpl extends ViewContactCustomerLayoutBinding  {

    /**
     * Only layout_speed gets a slot (1), with slot 0 left for the root. layoutSpeed is passed in
     * by the caller instead of being looked up from this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_speed, 1);
    }

    public ViewContactCustomerLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count 2 is one past the only mapped slot (1); null means there are no included
        // layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewContactCustomerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyLinearLayout) bindings[1]);
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    public ViewContactCustomerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout layoutRoot, MyLinearLayout layoutSpeed) {
        super(bindingComponent, root, layoutRoot, layoutSpeed);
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
     * Keeps nothing and returns true for any variable id.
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
