/*
 * Binds the screen for entering a contact email. mapBindings fills an 8-slot array in which slot 1
 * holds the included back bar's binding, and the private constructor casts four slots into base
 * fields, makes the back bar a contained binding and triggers a first pass. From then on the dirty
 * state follows the child: invalidateAll and hasPendingBindings reach into the back bar, a
 * whole-binding change there sets bit 0, and executeBindings clears the flags and runs the back
 * bar's pending bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.InputEmailView;

public class ActivityInputContactEmailLayoutBindingImpl extends ActivityInputContactEmailLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count; the include sits under the root (index 0) and its binding
        // goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_contain, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.email_input_view, 4);
        sViewsWithIds.put(R.id.tv_new_email_des, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.recycle_email, 7);
    }

    public ActivityInputContactEmailLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInputContactEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the constructor: emailInputView is slot 4, recycleEmail slot 7, tvSend
        // slot 6, then the back bar binding from slot 1.
        this(bindingComponent, root, (InputEmailView) bindings[4], (MyRecyclerView) bindings[7],
            (MyTextView) bindings[6], (ViewBackBarBinding) bindings[1]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // This must run after this(...) has assigned viewBackBar, since it reads that field; it
        // routes the child's rebind requests through this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityInputContactEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            InputEmailView emailInputView, MyRecyclerView recycleEmail, MyTextView tvSend,
            ViewBackBarBinding viewBackBar) {
        super(bindingComponent, root, emailInputView, recycleEmail, tvSend, viewBackBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // With the own flags clear, the answer comes from the back bar, so a dirty child keeps the
        // parent reported as pending.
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
        // Forwarding keeps the included layout on the same lifecycle owner as the screen.
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // The screen's own views carry no expressions, so the pass consists only of the back bar's
        // bindings.
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: bit 0 marks a change in the included back bar, bit 1 a full rebind
    public long mDirtyFlags;
}
