package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class ViewContactCustomerLayoutBindingImpl extends ViewContactCustomerLayoutBinding  {

    /**
     * Only layout_speed gets a slot (1), with slot 0 left for the root. layoutContact is passed in
     * by the caller instead of being looked up from this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_speed, 1);
    }

    /**
     * This constructor does not call invalidateAll, so no rebind is pending until one is
     * requested.
     */
    public ViewContactCustomerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout layoutSpeed, MyLinearLayout layoutContact) {
        super(bindingComponent, root, layoutSpeed, layoutContact);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, then asks for a rebind outside the lock.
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
            // Accepts any variable id and stores nothing.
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
