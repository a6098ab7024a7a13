package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.MyCustomRadioGroup;

/**
 * Land variant of the deals binding, for a layout whose root is a linear layout and which has
 * img_full in place of img_back. It maps six slots and passes the image, the radio group and both
 * buttons to the base class. It then tags the root and schedules a rebind, and executeBindings
 * only clears the dirty flag.
 */
public class FragmentDealsBindingLandImpl extends FragmentDealsBinding {

    /**
     * Five ids at indices 1 to 5, plus the root at 0, give the 6 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_full, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_active, 3);
        sViewsWithIds.put(R.id.rb_history, 4);
        sViewsWithIds.put(R.id.frame_container, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentDealsBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDealsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mirrors the other variant: null goes to the first image argument and img_full to the
        // second. The base class therefore receives null for a different image in each variant.
        super(bindingComponent, root
            , null
            , (MyImageView) bindings[1]
            , (MyCustomRadioGroup) bindings[2]
            , (MyRadioButton) bindings[3]
            , (MyRadioButton) bindings[4]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
