/*
 * Binds a layout made of a root view, one included back-view layout and 25 id-tagged views. The
 * static tables place each view in a 27-slot array through mapBindings. The private constructor
 * then casts 18 of those views and the included binding into the base class fields. The binding
 * keeps a single dirty-flag word, with bit 0x1 for a change from the include and bit 0x2 for a
 * full invalidation. Invalidation, pending checks, the lifecycle owner and binding execution are
 * all also passed on to the include, and nothing else is bound.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.IfscEditView;

public class ActivityWithdrawIfscInfoChangeBindingImpl extends ActivityWithdrawIfscInfoChangeBinding {

    /**
     * Tells mapBindings to store the binding of the layout_back_view include, which sits inside
     * the root at slot 0, in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 27 for slots 0 to 26; relative_contain at 26 is the last id, so adding a view id
        // beyond it means raising this count and the mapBindings count together.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.layout_back_view});
        // Ids begin at slot 2 because slot 0 is the root and slot 1 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_line, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_selected_bank, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_icon, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_name, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_bank_edit, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_number_title, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_bank_account_number, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_bank_account_number_error, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_title, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_ifsc, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_branch_name, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_ifsc_error, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_title, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_full_name, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_full_name_error, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_telephone_number_title, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_telephone_number, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_telephone_number_error, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_bottom, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_save, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_bottom, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_layout_error, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_retry_now, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 26);
    }

    /**
     * mapBindings scans the root once and returns the 27-slot array that the private constructor
     * unpacks.
     */
    public ActivityWithdrawIfscInfoChangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Parameter names differ from the view ids: layoutBank takes cl_selected_bank (4),
     * bankNumberEdit et_bank_account_number (9), ifscEditView et_ifsc (12), mobileEdit
     * et_telephone_number (19), tvBranchAddress tv_ifsc_branch_name (13) and tvMobileError
     * tv_telephone_number_error (20). Slots 2, 8, 11, 15, 18, 21 and 24, including
     * view_layout_error, are filled but kept in no field.
     */
    private ActivityWithdrawIfscInfoChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (MyConstraintLayout) bindings[4], (CustEditView) bindings[9],
            (CustEditView) bindings[16], (IfscEditView) bindings[12], (CustEditView) bindings[19],
            (MyImageView) bindings[7], (MyImageView) bindings[5], (MyRelativeLayout) bindings[26],
            (MyScrollView) bindings[3], (MyTextView) bindings[10], (MyTextView) bindings[6],
            (MyTextView) bindings[17], (MyTextView) bindings[13], (MyTextView) bindings[14],
            (MyTextView) bindings[22], (MyTextView) bindings[20], (MyTextView) bindings[23],
            (MyTextView) bindings[25]);
        // All bits are set while the fields are wired; invalidateAll below narrows this to 0x2L.
        mDirtyFlags = -1L;
        // Needs layoutBackView, already set by the super constructor, and makes this binding its
        // container before any invalidation runs.
        setContainedBinding(this.layoutBackView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first pass for this
        // binding and the include.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Hands the views to the base constructor in the same order; many arguments share a type, so a
     * swap compiles and puts a view in the wrong field.
     */
    public ActivityWithdrawIfscInfoChangeBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutBackViewBinding layoutBackView, MyConstraintLayout layoutBank, CustEditView bankNumberEdit,
            CustEditView etFullName, IfscEditView ifscEditView, CustEditView mobileEdit,
            MyImageView ivBankEdit, MyImageView ivBankIcon, MyRelativeLayout relativeContain,
            MyScrollView scrollView, MyTextView tvBankNumberError, MyTextView tvBankName,
            MyTextView tvFullNameError, MyTextView tvBranchAddress, MyTextView tvIfscError, MyTextView tvSave,
            MyTextView tvMobileError, MyTextView vBottom, MyTextView viewRetryNow) {
        super(bindingComponent, root, layoutBackView, layoutBank, bankNumberEdit, etFullName, ifscEditView,
                mobileEdit, ivBankEdit, ivBankIcon, relativeContain, scrollView, tvBankNumberError,
                tvBankName, tvFullNameError, tvBranchAddress, tvIfscError, tvSave, tvMobileError, vBottom,
                viewRetryNow);
    }

    /**
     * Replaces the flags with 0x2L alone, so an earlier 0x1 is dropped; the include is invalidated
     * as well before requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutBackView.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; the include is asked only when they are 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the include the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back-view include, is handled; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackView((com.brilaria.rubik.databinding.LayoutBackViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 it ORs in 0x1 and returns true so a rebind is requested, e.g. 0x0 becomes 0x1
     * and 0x2 becomes 0x3; other field ids leave the flags alone.
     */
    private boolean onChangeLayoutBackView(com.brilaria.rubik.databinding.LayoutBackViewBinding LayoutBackView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags before delegating to the include; the flag value is not consulted, so any
     * set bit leads to the same work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackView);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): layoutBackView
        flag 1 (0x2L): null
    flag mapping end*/
}
