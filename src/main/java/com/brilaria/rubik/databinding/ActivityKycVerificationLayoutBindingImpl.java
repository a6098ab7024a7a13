/*
 * Resolves the views of a KYC verification form (full name, mobile and PAN inputs, a rule
 * checkbox, a submit button) into typed fields, and passes binding work on to an included back
 * bar. mapBindings fills a 21-slot array using the two static tables. The private constructor
 * casts the slots for the base class, clears the root's tag, links the back bar, tags the root and
 * calls invalidateAll. The dirty-flag field is then the only local state. It is set by
 * invalidateAll and by a back-bar change, read by hasPendingBindings together with the back bar's
 * own state, and cleared by executeBindings before the back bar's bindings run.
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
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.AppCompatMLengthEditText;

public class ActivityKycVerificationLayoutBindingImpl extends ActivityKycVerificationLayoutBinding  {

    /**
     * Records that the root in slot 0 includes layout view_back_bar, whose binding goes to slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array. For example, R.id.tv_submit is stored at 20, and
     * that slot becomes tvSubmit.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included back bar changed, bit 1: full rebind requested
    public long mDirtyFlags;
    static {
        // 21 is one past the highest slot, 20, and the public constructor passes the same count to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.relative_contain, 3);
        sViewsWithIds.put(R.id.tv_kyc_title, 4);
        sViewsWithIds.put(R.id.tv_kyc_info, 5);
        sViewsWithIds.put(R.id.tv_error_des, 6);
        sViewsWithIds.put(R.id.relative_full_name, 7);
        sViewsWithIds.put(R.id.iv_full_name, 8);
        sViewsWithIds.put(R.id.edit_full_name, 9);
        sViewsWithIds.put(R.id.relative_mobile_phone, 10);
        sViewsWithIds.put(R.id.iv_mobile_phone, 11);
        sViewsWithIds.put(R.id.tv_phone_head, 12);
        sViewsWithIds.put(R.id.edit_mobile_phone, 13);
        sViewsWithIds.put(R.id.relative_pan_card, 14);
        sViewsWithIds.put(R.id.iv_pan_card, 15);
        sViewsWithIds.put(R.id.edit_pan_card, 16);
        sViewsWithIds.put(R.id.relative_rule, 17);
        sViewsWithIds.put(R.id.iv_check_rule, 18);
        sViewsWithIds.put(R.id.tv_kyc_rule, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }


    public ActivityKycVerificationLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Delegates with the array that mapBindings built from root, so the static tables must
        // already describe this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityKycVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, and a view of another type
        // would throw ClassCastException here. Slot 3, relative_contain, becomes relativeContain,
        // while the root in slot 0 is handled separately below.
        this(bindingComponent, root, (AppCompatMLengthEditText) bindings[9],
            (AppCompatMLengthEditText) bindings[13], (AppCompatMLengthEditText) bindings[16],
            (MyImageView) bindings[18], (MyRelativeLayout) bindings[3],
            (MyRelativeLayout) bindings[7], (MyRelativeLayout) bindings[10],
            (MyRelativeLayout) bindings[14], (MyRelativeLayout) bindings[17],
            (MyTextView) bindings[6], (MyTextView) bindings[5], (MyTextView) bindings[19],
            (MyTextView) bindings[4], (MyTextView) bindings[12], (MyTextView) bindings[20],
            (ViewBackBarBinding) bindings[1]);
        // All bits are set here, and invalidateAll narrows them to 0x2. The root in slot 0 is cast
        // to MyLinearLayout only so that the tag read by mapBindings can be cleared.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Links the back bar as a child binding before the first invalidateAll touches it.
        setContainedBinding(this.backBar);
        // Attaches this binding to the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityKycVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatMLengthEditText editFullName, AppCompatMLengthEditText editMobilePhone,
            AppCompatMLengthEditText editPanCard, MyImageView ivCheckRule, MyRelativeLayout relativeContain,
            MyRelativeLayout relativeFullName, MyRelativeLayout relativeMobilePhone,
            MyRelativeLayout relativePanCard, MyRelativeLayout relativeRule, MyTextView tvErrorDes,
            MyTextView tvKycInfo, MyTextView tvKycRule, MyTextView tvKycTitle, MyTextView tvPhoneHead,
            MyTextView tvSubmit, ViewBackBarBinding backBar) {
        super(bindingComponent, root, editFullName, editMobilePhone, editPanCard, ivCheckRule,
                relativeContain, relativeFullName, relativeMobilePhone, relativePanCard, relativeRule,
                tvErrorDes, tvKycInfo, tvKycRule, tvKycTitle, tvPhoneHead, tvSubmit, backBar);
    }

    @Override
    public final void invalidateAll() {
        // The lock on this object guards mDirtyFlags for every method here that touches it.
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, bit 0 included. That is harmless
                // because executeBindings does the same work for every bit.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty so the next pass runs its bindings too.
        backBar.invalidateAll();
        // Schedules a pass that later ends in executeBindings, rather than binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Local flags are checked first. If they are 0, the answer depends only on whether the
        // back bar still has work.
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
        // Stores nothing and reports success for any id, including when the value is null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class is given the owner first, then the included binding, so the two follow
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back bar, is observed. Other ids return false, meaning nothing
        // was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBack((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBack(com.brilaria.rubik.databinding.ViewBackBarBinding binding, int fieldId) {
        // For fieldId 0 it sets bit 0, so 0x2 becomes 0x3, and returns true. Any other fieldId
        // leaves the flags alone and returns false.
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
            // Clearing before executeBindingsOn means a change that arrives during the child's
            // pass sets a bit again, so the next hasPendingBindings call still sees it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
}
