/*
 * Concrete binding for the active-float stub layout. A small static id table places two child
 * views in slots 1 and 2, and the root in slot 0. The mapping constructor then hands the slots to
 * the superclass as title, container and icon. Dirty-flag handling is the same single-bit scheme
 * as the button stub, and execution binds no values.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class FragmentTradeActiveFloatStubBindingImpl
        extends FragmentTradeActiveFloatStubBinding {

    /**
     * Slot 0 is the root, and ids map to slots 1 and 2. These numbers must match the casts in the
     * mapping constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.view_active_two, 1);
        viewIndices.put(R.id.tv_active_time, 2);
    }

    public FragmentTradeActiveFloatStubBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 is the highest slot, 2, plus one. There are no includes, so only plain views are
        // located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private FragmentTradeActiveFloatStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass, not the slot numbers. tv_active_time in slot 2 becomes
        // titleText, the root in slot 0 becomes container, and view_active_two in slot 1 becomes
        // iconView.
        this(bindingComponent, root, (MyTextView) bindings[2], (MyLinearLayout) bindings[0],
            (MyImageView) bindings[1]);
        // Set after the chained constructor, because the field has no initializer and would
        // otherwise be 0.
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Used directly, this constructor leaves mDirtyFlags at 0, so the binding reports no pending
     * work until invalidateAll is called.
     */
    public FragmentTradeActiveFloatStubBindingImpl(@Nullable DataBindingComponent component, @NonNull View root,
                                                   MyTextView titleText, MyLinearLayout container,
                                                   MyImageView iconView) {
        super(component, root, titleText, container, iconView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit suffices, since nothing is bound. The call after it schedules the (empty)
            // execution.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction through the mapping path until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no view values to apply.
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared without an initializer, so it starts at 0 before the mapping constructor sets -1.
     */
    public long mDirtyFlags;
}
