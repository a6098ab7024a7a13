/*
 * Binds the percent stub layout, whose root view is itself the PercentView. mapBindings fills a
 * one-slot array with the root, and the private constructor passes it up, clears its tag, records
 * the binding on it and schedules a rebind. No variables or observables are bound, so rebinding
 * only clears the dirty flag.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.rubik.view.PercentView;

public class FragmentTradePercentStubBindingImpl extends FragmentTradePercentStubBinding  {

    /**
     * Has no initializer, so it stays 0 when built through the public three-argument constructor,
     * and hasPendingBindings reports false there until invalidateAll is called.
     */
    public long mDirtyFlags;

    public FragmentTradePercentStubBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentTradePercentStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegating leaves mDirtyFlags at 0, so it is set to -1 afterwards, and invalidateAll
        // then narrows it to 1.
        this(bindingComponent, root, (PercentView) bindings[0]);
        mDirtyFlags = -1L;
        ((PercentView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTradePercentStubBindingImpl(DataBindingComponent bindingComponent, View root, PercentView percentView) {
        super(bindingComponent, root, percentView);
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
            // With no stubs or expressions to update, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
