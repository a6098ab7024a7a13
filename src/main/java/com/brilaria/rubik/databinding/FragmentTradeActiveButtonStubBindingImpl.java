/*
 * Concrete binding for the one-view active-button stub. mapBindings is given one slot and no id
 * table, so only the root itself is captured, and it becomes buttonImage. A dirty flag tracks
 * whether a rebind is pending, but executing clears it without touching the view.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;

public class FragmentTradeActiveButtonStubBindingImpl
        extends FragmentTradeActiveButtonStubBinding {

    public FragmentTradeActiveButtonStubBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot and no include or id map, so bindings[0] is the root view and nothing else is
        // located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Chains into the public constructor first, then sets the flags. The order matters because
     * this(...) must be the first statement.
     */
    private FragmentTradeActiveButtonStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyImageView) bindings[0]);
        // Set to -1 here because the field has no initializer and would otherwise be 0.
        // invalidateAll then lowers it to 0x1.
        mDirtyFlags = -1L;
        ((MyImageView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Building through this constructor directly skips the -1 and invalidateAll steps, so
     * mDirtyFlags stays 0 and hasPendingBindings returns false until invalidateAll is called.
     */
    public FragmentTradeActiveButtonStubBindingImpl(@Nullable DataBindingComponent component, @NonNull View root
                                                    , MyImageView buttonImage
    ) {
        super(component, root, buttonImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since there are no variables or observed fields to
            // distinguish.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all execution does, because no view values are set.
            mDirtyFlags = 0;
        }
    }

    /**
     * No initializer, so it defaults to 0 until the mapping constructor sets it.
     */
    public long mDirtyFlags;
}
