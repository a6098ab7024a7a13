/*
 * Resolves the views of a KYC basic-information form (mobile, name, Aadhaar and PAN inputs, step
 * markers, previous and next buttons) into typed fields, and passes all binding work on to an
 * included back bar. The two static tables tell mapBindings where each view goes in a 19-slot
 * array. The private constructor casts those slots into the base class, links the back bar, tags
 * the root and calls invalidateAll. After that the dirty-flag field is the only state kept here:
 * invalidateAll and onFieldChange set bits in it, hasPendingBindings reads it along with the back
 * bar's own state, and executeBindings clears it and then runs the back bar's bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EdtInputView;

public class ActivityKycUpdateBasicLayoutBindingImpl extends ActivityKycUpdateBasicLayoutBinding  {

    /**
     * Says that the view in slot 0 holds one include, layout view_back_bar, and that its child
     * binding is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.tv_next is stored at 17,
     * so bindings[17] becomes the tvNext argument.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included back bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
    static {
        // The same 19 is passed to mapBindings in the public constructor, so the two numbers must
        // change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.layout_progress, 3);
        sViewsWithIds.put(R.id.tv_step_1, 4);
        sViewsWithIds.put(R.id.vv_step_2, 5);
        sViewsWithIds.put(R.id.tv_step_2, 6);
        sViewsWithIds.put(R.id.vv_step_3, 7);
        sViewsWithIds.put(R.id.tv_step_3, 8);
        sViewsWithIds.put(R.id.tv_input_step_hint, 9);
        sViewsWithIds.put(R.id.tv_error_msg, 10);
        sViewsWithIds.put(R.id.edit_input_mobile, 11);
        sViewsWithIds.put(R.id.edt_input_name, 12);
        sViewsWithIds.put(R.id.edt_input_aadhaar, 13);
        sViewsWithIds.put(R.id.edt_pan_num, 14);
        sViewsWithIds.put(R.id.view_margin, 15);
        sViewsWithIds.put(R.id.tv_previous, 16);
        sViewsWithIds.put(R.id.tv_next, 17);
        sViewsWithIds.put(R.id.layout_bottom, 18);
    }


    public ActivityKycUpdateBasicLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root, using both static tables to fill the array, and
        // then the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityKycUpdateBasicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 slots cover indices 0 to 18. Slot 0 is passed to the constructor as rootLayout, so the
        // root tag is later cleared through the impl's rootLayout field.
        this(bindingComponent, root, (EdtInputView) bindings[11], (EdtInputView) bindings[13],
            (EdtInputView) bindings[12], (EdtInputView) bindings[14], (MyRelativeLayout) bindings[0],
            (MyTextView) bindings[10], (MyTextView) bindings[9], (MyTextView) bindings[17],
            (MyTextView) bindings[16], (MyImageView) bindings[4], (MyImageView) bindings[6],
            (MyImageView) bindings[8], (MyView) bindings[15], (ViewBackBarBinding) bindings[1],
            (MyView) bindings[5], (MyView) bindings[7]);
        // Every bit is set first. invalidateAll below then assigns 0x2, so after construction only
        // the full-rebind bit is left.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Registers the back bar's binding as a child of this one before invalidateAll reaches it.
        setContainedBinding(this.backBar);
        // Stores this binding on the root view, so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityKycUpdateBasicLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            EdtInputView editInputMobile, EdtInputView edtInputAadhaar, EdtInputView edtInputName,
            EdtInputView edtPanNum, MyRelativeLayout rootLayout, MyTextView tvErrorMsg,
            MyTextView tvInputStepHint, MyTextView tvNext, MyTextView tvPrevious, MyImageView tvStep1,
            MyImageView tvStep2, MyImageView tvStep3, MyView viewMargin, ViewBackBarBinding backBar,
            MyView vvStep2, MyView vvStep3) {
        super(bindingComponent, root, editInputMobile, edtInputAadhaar, edtInputName, edtPanNum, rootLayout,
                tvErrorMsg, tvInputStepHint, tvNext, tvPrevious, tvStep1, tvStep2, tvStep3, viewMargin,
                backBar, vvStep2, vvStep3);
    }

    @Override
    public final void invalidateAll() {
        // Every read or write of mDirtyFlags locks on this object, so these short blocks do not
        // interleave across threads.
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped. executeBindings
                // does the same work whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty too, so the next executeBindingsOn call actually rebinds it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then handed to the back bar, so both observe
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar, the only observed field here. Any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(com.brilaria.rubik.databinding.ViewBackBarBinding binding, int fieldId) {
        // Only fieldId 0 is acted on. It ORs in bit 0, turning flags 0x0 into 0x1, and returns
        // true to report that the change was recorded.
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
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets its bit again and stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
}
