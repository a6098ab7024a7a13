/*
 * Binds a layout that contains an included back bar layout. A static table names the include and
 * its slot, mapBindings fills nine slots, and the constructor hands the views and the nested
 * ViewBackBarBinding to the superclass. The parent then forwards invalidation, pending checks, the
 * lifecycle owner and execution to the nested binding. It also watches the nested binding as local
 * field 0, so a change reported by the back bar sets bit 0x1, while invalidateAll uses bit 0x2.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class ViewFacebookLoginBindingImpl extends ViewFacebookLoginBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    static {
        // setIncludes(0, ...) declares that inside slot 0, the root, an include tagged
        // view_back_bar is bound with layout R.layout.view_back_bar and stored in slot 1. Plain
        // views take slots 2 to 8, which gives the size 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"view_back_bar"},new int[]{1}, new int[]{R.layout.view_back_bar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.layout_container, 2);
        viewIndexMap.put(R.id.layout_attach, 3);
        viewIndexMap.put(R.id.img_attach, 4);
        viewIndexMap.put(R.id.tv_name, 5);
        viewIndexMap.put(R.id.view_fbsubmit, 6);
        viewIndexMap.put(R.id.tv_to_log_in, 7);
        viewIndexMap.put(R.id.tv_to_register, 8);
    }

    public ViewFacebookLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings uses both tables, so the returned array holds the nested ViewBackBarBinding
        // at index 1 and plain views elsewhere.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }
    private ViewFacebookLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[3]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[2]
            , (ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[6]
        );
        // Makes the back bar a contained binding of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(backBar);
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into backBar, which is set only once the
        // superclass constructor has stored it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag, kept apart from bit 0x1, which
                // onChangeBackBar sets.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the back bar.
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
        // Pending work in the back bar counts as pending here, even when this binding's own flags
        // are 0.
        if (backBar.hasPendingBindings()) {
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
        // Passes the same owner down so both bindings observe with one lifecycle.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar binding. Any other id is not watched, returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackBar(ViewBackBarBinding binding, int fieldId) {
        // fieldId 0 means the whole nested binding changed. For example, flags 0x0 become 0x1 and
        // true is returned, so a rebind follows and hasPendingBindings reports true. Other field
        // ids return false.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the back bar's pending bindings after clearing the parent flags, so one pass here
        // covers both.
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
