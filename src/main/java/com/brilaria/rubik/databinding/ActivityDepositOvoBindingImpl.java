package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityDepositOvoBindingImpl extends ActivityDepositOvoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 is the included back bar, and 2 to 4 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.view_stub_phone, 3);
        sViewsWithIds.put(R.id.pay_ow, 4);
    }
    /**
     * Bit 0x1 marks a change reported by viewBack and bit 0x2 marks a full rebind. It starts at 0,
     * so nothing is pending here before invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root, MyButton button,
            MyRelativeLayout layoutContainer, ViewBackBarBinding viewBack, ViewStubProxy viewStub) {
        super(bindingComponent, root, button, layoutContainer, viewBack, viewStub);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them, because a full rebind already
                // covers a viewBack change.
                mDirtyFlags = 0x2L;
        }
        viewBack.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // There are no variables, so every id is accepted and the value is dropped.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBack((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBack(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // a bit again and asks for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBack);
        // The stub has no binding until it is inflated.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBack
        flag 1 (0x2L): null
    flag mapping end*/
}
