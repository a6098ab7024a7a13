/*
 * Binds the login and registration screen's layout to typed view fields, with no included layouts
 * and no bound variables. The public constructor has mapBindings fill ten slots from the id table,
 * and the private one casts slots 2 to 9 into the parent's fields. One dirty bit in mDirtyFlags is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class ActivityUserLoginRegisterBindingImpl extends ActivityUserLoginRegisterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 9 and slot 0 is the root, so mapBindings gets a count of 10 and
        // null for includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_layout_body, 1);
        sViewsWithIds.put(R.id.view_closet_page, 2);
        sViewsWithIds.put(R.id.view_registration, 3);
        sViewsWithIds.put(R.id.view_registration_text, 4);
        sViewsWithIds.put(R.id.view_line_registration, 5);
        sViewsWithIds.put(R.id.view_login, 6);
        sViewsWithIds.put(R.id.view_login_text, 7);
        sViewsWithIds.put(R.id.view_line_login, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public ActivityUserLoginRegisterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityUserLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table, for example bindings[9] as the WidgetNoScrollViewPager; if a
        // layout change alters a slot's view type, its cast throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[2]
            , (com.brilaria.common.common_view.MyView) bindings[8]
            , (com.brilaria.common.common_view.MyView) bindings[5]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.widget.view.WidgetNoScrollViewPager) bindings[9]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables or child bindings, bit 0 is the only flag and just marks that
                // a pass is due, so hasPendingBindings returns true until executeBindings sets the
                // flags to 0.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so every change report is declined and nothing is marked
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
