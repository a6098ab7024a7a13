/*
 * Binds the alternate deposit layout, which has top and bottom recycler lists. mapBindings fills a
 * 30-slot array whose entries become typed views, the included back-bar binding in slot 1, and
 * five stub proxies, all handed to the parent class. There are no layout variables. invalidateAll
 * and the back bar's change callback set bits in mDirtyFlags, and executeBindings clears them.
 * Each pass runs the back bar first, then every stub that has been inflated with a binding.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.rubik.R;

public class ActivityDepositBrazilLayoutBindingImpl extends ActivityDepositBrazilLayoutBinding  {

    /**
     * The root in slot 0 includes view_back_bar into slot 1. The 30 is the array size and equals
     * the count that mapBindings receives.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Id-to-slot table for slots 2 to 29. The root and the back-bar slot are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.layout_deposit_hint, 4);
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.tv_top_title, 6);
        sViewsWithIds.put(R.id.top_recycle, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.tv_bottom_title, 9);
        sViewsWithIds.put(R.id.bottom_recycle, 10);
        sViewsWithIds.put(R.id.view_top_up_list, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
        sViewsWithIds.put(R.id.layout_amount_title, 13);
        sViewsWithIds.put(R.id.view_amount_type, 14);
        sViewsWithIds.put(R.id.view_switch, 15);
        sViewsWithIds.put(R.id.view_input_amount_layout, 16);
        sViewsWithIds.put(R.id.edt_amount, 17);
        sViewsWithIds.put(R.id.view_amount_value, 18);
        sViewsWithIds.put(R.id.view_clear, 19);
        sViewsWithIds.put(R.id.deposit_bonus_layout, 20);
        sViewsWithIds.put(R.id.view_sc_bottom, 21);
        sViewsWithIds.put(R.id.layout_bottom_button, 22);
        sViewsWithIds.put(R.id.view_submit, 23);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 24);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 25);
        sViewsWithIds.put(R.id.tv_open_and_login, 26);
        sViewsWithIds.put(R.id.view_deposit_loading, 27);
        sViewsWithIds.put(R.id.view_problem, 28);
        sViewsWithIds.put(R.id.view_error_layout, 29);
    }
    // bit 0: included back bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityDepositBrazilLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One walk of the view tree yields the 30-slot array. The private constructor then picks
        // views out by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBrazilLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has the named type. A layout change that breaks
        // this fails here with a ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[20])
            , (com.brilaria.common.common_view.MyEditText) bindings[17]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[8]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[5]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[24]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyImageView) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[27])
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[28])
            , (com.brilaria.common.common_view.MyScrollView) bindings[3]
            , (com.brilaria.common.common_view.MyButton) bindings[23]
            , (com.brilaria.widget.view.WidgetGridview) bindings[11]
            );
        // Each stub proxy gets this binding as its parent, so an inflated stub's binding can be
        // found and run from executeBindings.
        this.bonusStub.setContainingBinding(this);
        this.layoutDepositHint.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Makes the back bar a child binding, so its rebind requests pass through this one.
        setContainedBinding(this.backBar);
        this.viewDepositLoading.setContainingBinding(this);
        this.errorStub.setContainingBinding(this);
        this.viewProblem.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites any pending 0x1. Trace: -1, then 0x2 from
                // the constructor, 0x3 after a back-bar change, and 0 after executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so it redraws fully on the scheduled pass.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means either this binding's flags are nonzero or the back bar reports work. Stub
        // bindings are not checked.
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
        // The variable id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included back bar is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back bar, is observed. Other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding backBarBinding, int fieldId) {
        // fieldId 0 means the whole back-bar binding changed. It sets bit 0x1, and true signals
        // that a rebind is needed.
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
            // Clearing the flags first means a change that arrives while the children run re-marks
            // the binding for a later pass.
            mDirtyFlags = 0;
        }
        // The back bar always runs. The five stubs run only once inflated with a binding, and in
        // this fixed order.
        executeBindingsOn(backBar);
        if (bonusStub.getBinding() != null) {
            executeBindingsOn(bonusStub.getBinding());
        }
        if (layoutDepositHint.getBinding() != null) {
            executeBindingsOn(layoutDepositHint.getBinding());
        }
        if (viewDepositLoading.getBinding() != null) {
            executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }
        if (viewProblem.getBinding() != null) {
            executeBindingsOn(viewProblem.getBinding());
        }
    }
}
