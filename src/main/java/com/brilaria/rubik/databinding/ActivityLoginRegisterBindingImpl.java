/*
 * Binds the login/register layout through five slots: the root, the included view_back_bar binding
 * at slot 1, a view_top_spilt view and two ViewStubs wrapped in ViewStubProxy objects. The
 * constructor ties both proxies to this binding. executeBindings clears the single invalidation
 * bit, runs the back bar and then runs the binding of each stub that has already been inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes view_back_bar, whose binding is stored at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.stub_loading, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.stub_register, 4);
    }
    // views
    public final com.brilaria.rubik.databinding.ViewBackBarBinding mboundView1;

    public ActivityLoginRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each ViewStub slot is wrapped in a ViewStubProxy so its layout can be inflated later;
        // view_top_spilt (slot 2) is mapped but not kept in any field.
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // The back bar is held in mboundView1 because the base constructor takes only the two
        // stubs.
        this.mboundView1 = (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Gives each proxy this binding as its container, used when the stub inflates and gets a
        // binding of its own.
        this.loadingStub.setContainingBinding(this);
        this.registerStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; no field changes are tracked, so invalidation is the
                // only source of dirtiness.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change notification is ignored.
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        // A stub that has not been inflated has no binding, so getBinding returns null and that
        // stub is skipped.
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(loadingStub.getBinding());
        }
        if (this.registerStub.getBinding() != null) {
            executeBindingsOn(registerStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
