/*
 * Binds the login view and its included back bar. mapBindings fills a 16-slot array, placing the
 * included layout's own ViewBackBarBinding in slot 1 and the login fields, buttons and email list
 * in later slots. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to that child, so parent and back bar refresh together. mDirtyFlags uses bit 1 for a
 * full rebind and bit 0 for a change reported by the child, and executeBindings clears both before
 * running the child.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.widget.tools.AppCompatMLengthEditText;

public class ViewLoginBindingImpl extends ViewLoginBinding  {

    /**
     * The size 16 matches the bindings array length passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    // bit 0 (0x1L): included back bar changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags;

    static {
        // The root at index 0 holds a single include, view_back_bar, and its binding object is
        // stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_back_bar"}
            , new int[] {1}
            , new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        // The remaining ids take slots 2 through 15, following the include's slot 1.
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.view_login_error_msg, 4);
        sViewsWithIds.put(R.id.view_login_email_input, 5);
        sViewsWithIds.put(R.id.layout_pwd, 6);
        sViewsWithIds.put(R.id.view_login_pwd_input, 7);
        sViewsWithIds.put(R.id.iv_login_pwd_clear, 8);
        sViewsWithIds.put(R.id.iv_login_password_ice, 9);
        sViewsWithIds.put(R.id.view_login_agreement, 10);
        sViewsWithIds.put(R.id.view_login_reset, 11);
        sViewsWithIds.put(R.id.view_login_submit, 12);
        sViewsWithIds.put(R.id.recycle_email, 13);
        sViewsWithIds.put(R.id.split_vv, 14);
        sViewsWithIds.put(R.id.tv_to_register, 15);
    }

    public ViewLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyImageView) bindings[9], (MyImageView) bindings[8],
            (MyRelativeLayout) bindings[3], (MyRelativeLayout) bindings[6],
            (ViewBackBarBinding) bindings[1], (MyRecyclerView) bindings[13],
            (MyTextView) bindings[15], (ClearEditInputText) bindings[5], (MyTextView) bindings[4],
            (AppCompatMLengthEditText) bindings[7], (MyTextView) bindings[11],
            (MyTextView) bindings[12]);
        mDirtyFlags = -1L;
        // Registers viewBack as a contained binding of this one. It comes after the chained
        // constructor, because the superclass must already have assigned the field.
        setContainedBinding(this.viewBack);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewLoginBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView ivLoginPasswordIce,
            MyImageView ivLoginPwdClear, MyRelativeLayout layoutContainer, MyRelativeLayout layoutPwd,
            ViewBackBarBinding viewBack, MyRecyclerView recycleEmail, MyTextView tvToRegister,
            ClearEditInputText viewLoginEmailInput, MyTextView viewLoginErrorMsg,
            AppCompatMLengthEditText viewLoginPwdInput, MyTextView viewLoginReset, MyTextView viewLoginSubmit) {
        super(bindingComponent, root, ivLoginPasswordIce, ivLoginPwdClear, layoutContainer, layoutPwd, viewBack,
                recycleEmail, tvToRegister, viewLoginEmailInput, viewLoginErrorMsg, viewLoginPwdInput, viewLoginReset,
                viewLoginSubmit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending child-change bit with the full-rebind bit 0x2L; the back
                // bar is then invalidated on its own so both redraw.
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
        // The binding is also pending when its own flags are 0 but the back bar is still dirty;
        // for example, flags 0 with viewBack pending returns true.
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
        // Forwards the owner so the included back bar follows the same lifecycle as this binding.
        viewBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included back bar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBack((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBack(ViewBackBarBinding ViewBack, int fieldId) {
        // Only fieldId 0 marks the parent: flags 0x0 become 0x1 and the method returns true. Any
        // other field id returns false and leaves the flags unchanged.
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
            // Flags are cleared before the child runs, so a change the child reports during its
            // pass sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the back bar's bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(viewBack);
    }
}
