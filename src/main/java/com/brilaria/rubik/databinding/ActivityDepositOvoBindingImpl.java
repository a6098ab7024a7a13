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
     * Bit 0x1 marks a change reported by backBar and bit 0x2 marks a full rebind. It starts at 0,
     * so nothing is pending here before invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityDepositOvoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has included layouts, so includedLayouts is passed and mapBindings builds a
        // child binding for each include. Slot 1 then holds a binding object, not a plain view.
        // Slot 1 is an included layout, so mapBindings stores a ViewBackBarBinding there rather
        // than a View. If the include is changed to a plain view, this cast fails at run time.
        // The stub is wrapped in a ViewStubProxy so it can be bound when it is inflated later. The
        // raw ViewStub is not handed to the impl.
        this(bindingComponent, root, (MyButton) bindings[4], (MyRelativeLayout) bindings[0],
            (ViewBackBarBinding) bindings[1], new ViewStubProxy((android.view.ViewStub) bindings[3]));
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // This registers the included back-bar binding as contained in this binding, so it is
        // updated together with the parent. It is done before setRootTag and invalidateAll, so the
        // child is linked before the first rebind is requested.
        setContainedBinding(this.backBar);
        // The proxy needs its containing binding before the stub inflates. That lets the inflated
        // content get a binding created with the same DataBindingComponent as this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityDepositOvoBindingImpl(DataBindingComponent bindingComponent, View root, MyButton button,
            MyRelativeLayout layoutContainer, ViewBackBarBinding backBar, ViewStubProxy viewStub) {
        super(bindingComponent, root, button, layoutContainer, backBar, viewStub);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them, because a full rebind already
                // covers a backBar change.
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backBar.hasPendingBindings()) {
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
        backBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(backBar);
        // The stub has no binding until it is inflated.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
