/*
 * Binds a five-slot layout to the fields of ActivityDepositPhpResultBinding. The static tables
 * give slot numbers, and the private constructor casts each slot and wires up the included back
 * bar and the view stub. The other methods track and run rebinds through mDirtyFlags. No variables
 * are bound, so executing only forwards to the back bar and, once it is inflated, to the stub's
 * binding.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityDepositPhpResultBindingImpl extends ActivityDepositPhpResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the back-bar binding, and 2 to 4 come from the id table
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.view_stub_php_result, 3);
        sViewsWithIds.put(R.id.btn_complete, 4);
    }
    /**
     * Bit 0x1 is a back-bar change and bit 0x2 a full rebind. The field is zero when created; the
     * private constructor sets -1 and then invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    public ActivityDepositPhpResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDepositPhpResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This constructor takes scrollview between layoutContainer and viewBack, unlike the similar case
        // 24. The argument lists of the two cases are not interchangeable even though the slot
        // layout looks the same.
        this(bindingComponent, root, (MyButton) bindings[4], (MyRelativeLayout) bindings[0],
            (NestedScrollView) bindings[2], (ViewBackBarBinding) bindings[1],
            new ViewStubProxy((android.view.ViewStub) bindings[3]));
        // Sets every bit as soon as the parent is built. invalidateAll below replaces this with
        // 0x2.
        mDirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Makes the back bar route its rebind requests through this binding.
        setContainedBinding(this.viewBack);
        // Links the proxy so the layout the stub inflates is bound with this binding as its
        // container.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first bind after the root tag is set.
        invalidateAll();
    }

    /**
     * Unlike the private constructor, this one only stores the views. It does not clear tags, link
     * the back bar or stub, or schedule a bind, and mDirtyFlags stays 0.
     */
    public ActivityDepositPhpResultBindingImpl(DataBindingComponent bindingComponent, View root, MyButton btnComplete,
            MyRelativeLayout layoutContainer, NestedScrollView scrollview, ViewBackBarBinding viewBack,
            ViewStubProxy viewStub) {
        super(bindingComponent, root, btnComplete, layoutContainer, scrollview, viewBack, viewStub);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBack.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding's bits or from the back bar.
     */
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

    /**
     * Clears the flags before the children run. getBinding returns null until the stub inflates,
     * so the stub is skipped before that.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBack);
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBack
        flag 1 (0x2L): null
    flag mapping end*/
}
