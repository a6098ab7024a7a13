/*
 * Binds a deals screen with a tab layout, a custom radio group holding two radio buttons, a back
 * image and a frame container. mapBindings collects seven slots, and the constructor hands the
 * image, the group and both buttons to the base class. It then clears the root's tag, stores the
 * binding on the root and schedules a rebind that only resets the dirty flag.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.MyCustomRadioGroup;

public class FragmentDealsBindingImpl extends FragmentDealsBinding {

    /**
     * Slot 0 is the root constraint layout, and ids 1 to 6 make up the 7 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_active, 3);
        sViewsWithIds.put(R.id.rb_history, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.frame_container, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentDealsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments are two image views, the radio group and two buttons. This layout
        // fills the first image with img_back and passes null for the second, so code using the
        // second one must allow for null.
        super(bindingComponent, root
            , (MyImageView) bindings[5]
            , null
            , (MyCustomRadioGroup) bindings[2]
            , (MyRadioButton) bindings[3]
            , (MyRadioButton) bindings[4]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending, and 0x1 is the single bit used
                // here.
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
            mDirtyFlags = 0;
        }
    }
}
