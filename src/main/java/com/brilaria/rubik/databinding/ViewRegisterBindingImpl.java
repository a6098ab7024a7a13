/*
 * Binds the registration view, whose root includes a back bar handled as a child
 * ViewBackBarBinding in slot 1 of a 19-slot array. The other slots hold the email and password
 * inputs, agreement check, submit button, email list and login link. The private constructor casts
 * them for the superclass. Each lifecycle call (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) is passed on to the back bar after this binding's own step.
 * mDirtyFlags uses bit 1 for a full rebind and bit 0 for a change reported by the back bar.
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

public class ViewRegisterBindingImpl extends ViewRegisterBinding  {

    /**
     * Sized to 19 so it lines up with the slot count that the public constructor gives
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    // bit 0 (0x1L): included back bar changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags;

    static {
        // The include lives in the root (index 0), and the resulting ViewBackBarBinding goes into
        // slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_back_bar"}
            , new int[] {1}
            , new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 18; the private constructor reads its typed views from these
        // indexes, for example slot 6 for the email input and slot 8 for the password input.
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.view_error_msg, 4);
        sViewsWithIds.put(R.id.layout_input, 5);
        sViewsWithIds.put(R.id.view_email_input, 6);
        sViewsWithIds.put(R.id.layout_pwd, 7);
        sViewsWithIds.put(R.id.view_pwd_input, 8);
        sViewsWithIds.put(R.id.tv_pwd, 9);
        sViewsWithIds.put(R.id.iv_register_clear, 10);
        sViewsWithIds.put(R.id.iv_register_password_ice, 11);
        sViewsWithIds.put(R.id.view_agreement, 12);
        sViewsWithIds.put(R.id.view_check_img, 13);
        sViewsWithIds.put(R.id.tv_agree_content, 14);
        sViewsWithIds.put(R.id.view_submit, 15);
        sViewsWithIds.put(R.id.recycle_email, 16);
        sViewsWithIds.put(R.id.split_vv, 17);
        sViewsWithIds.put(R.id.tv_to_log_in, 18);
    }

    public ViewRegisterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ViewRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyImageView) bindings[10], (MyImageView) bindings[11],
            (MyRelativeLayout) bindings[3], (MyRelativeLayout) bindings[7],
            (ViewBackBarBinding) bindings[1], (MyRecyclerView) bindings[16],
            (MyTextView) bindings[14], (MyTextView) bindings[9], (MyTextView) bindings[18],
            (MyImageView) bindings[13], (ClearEditInputText) bindings[6], (MyTextView) bindings[4],
            (AppCompatMLengthEditText) bindings[8], (MyTextView) bindings[15]);
        mDirtyFlags = -1L;
        // Makes viewBackBar a contained binding. This must follow the chained constructor that
        // assigns the field.
        setContainedBinding(this.viewBackBar);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
            MyImageView ivRegisterClear, MyImageView ivRegisterPasswordIce, MyRelativeLayout layoutContainer,
            MyRelativeLayout layoutPwd, ViewBackBarBinding viewBackBar, MyRecyclerView recycleEmail,
            MyTextView tvAgreeContent, MyTextView tvPwd, MyTextView tvToLogIn, MyImageView viewCheckImg,
            ClearEditInputText viewEmailInput, MyTextView viewErrorMsg, AppCompatMLengthEditText viewPwdInput,
            MyTextView viewSubmit) {
        super(bindingComponent, root, ivRegisterClear, ivRegisterPasswordIce, layoutContainer, layoutPwd,
                viewBackBar, recycleEmail, tvAgreeContent, tvPwd, tvToLogIn, viewCheckImg, viewEmailInput,
                viewErrorMsg, viewPwdInput, viewSubmit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2L, clearing a pending child-change bit. The back bar
                // is invalidated next so it rebinds in the same frame request.
                mDirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are 0, so a dirty back bar alone still
        // reports pending work.
        if (viewBackBar.hasPendingBindings()) {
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
        // Keeps the included back bar on the same lifecycle owner as the parent.
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBack((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBack(ViewBackBarBinding ViewBack, int fieldId) {
        // A notification with fieldId 0 ORs in bit 0x1L; for example, flags 0x2 become 0x3. Other
        // ids leave the flags alone and return false.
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
            // Cleared before the back bar runs, so a change the back bar reports during its pass
            // is kept as a new bit.
            mDirtyFlags = 0;
        }
        // Executes the back bar's bindings inside this pass instead of leaving them to a separate
        // one.
        ViewDataBinding.executeBindingsOn(viewBackBar);
    }
}
