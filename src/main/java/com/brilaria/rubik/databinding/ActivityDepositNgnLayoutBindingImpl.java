/*
 * Android data binding for a deposit screen that links an included back bar, five view stubs and
 * 21 plain views, and binds no variables. The static tables direct mapBindings to fill a 26-slot
 * array, and the constructor wraps stub slots in ViewStubProxy, registers this binding as their
 * container and as the back bar's container, then requests a full bind. mDirtyFlags is guarded by
 * this object's lock. invalidateAll sets it, back bar changes add a bit, and executeBindings
 * clears it and then runs the back bar and each stub that has been inflated. hasPendingBindings
 * checks only this binding and the back bar.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.widget.view.WidgetGridview;

public class ActivityDepositNgnLayoutBindingImpl extends ActivityDepositNgnLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // 26 slots: slot 0 is the root, slot 1 has no viewIdMap entry, slot 2 holds the included
        // back bar, and slots 3 to 25 hold the mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // The include sits under the root in slot 0, but its binding goes to slot 2, not slot 1 as
        // in the sibling screens, so the constructor reads the back bar from bindings[2].
        includedLayouts.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {R.layout.view_back_bar});
        // Maps view ids to slots; stubs such as view_deposit_loading (slot 23) are mapped the same
        // way and are wrapped in ViewStubProxy by the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_container, 3);
        viewIdMap.put(R.id.view_scroll, 4);
        viewIdMap.put(R.id.layout_deposit_hint, 5);
        viewIdMap.put(R.id.recycle_pay, 6);
        viewIdMap.put(R.id.linear_arrow, 7);
        viewIdMap.put(R.id.tv_close, 8);
        viewIdMap.put(R.id.iv_close_list, 9);
        viewIdMap.put(R.id.view_top_up_list, 10);
        viewIdMap.put(R.id.tv_error_msg, 11);
        viewIdMap.put(R.id.view_amount_type, 12);
        viewIdMap.put(R.id.view_input_amount_layout, 13);
        viewIdMap.put(R.id.edt_amount, 14);
        viewIdMap.put(R.id.view_amount_value, 15);
        viewIdMap.put(R.id.view_clear, 16);
        viewIdMap.put(R.id.view_sc_bottom, 17);
        viewIdMap.put(R.id.view_problem_view, 18);
        viewIdMap.put(R.id.view_submit, 19);
        viewIdMap.put(R.id.llt_deposit_not_login, 20);
        viewIdMap.put(R.id.tv_activity_bonus_hint, 21);
        viewIdMap.put(R.id.tv_open_and_login, 22);
        viewIdMap.put(R.id.view_deposit_loading, 23);
        viewIdMap.put(R.id.view_problem, 24);
        viewIdMap.put(R.id.view_error_layout, 25);
    }
    // bit 0: the included back bar changed, bit 1: everything is invalidated
    public long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated root and hands it to the private constructor.
     */
    public ActivityDepositNgnLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }
    /**
     * Slots 5, 18, 23, 24 and 25 are ViewStubs and get proxies; every other cast must match the
     * layout's view class.
     */
    private ActivityDepositNgnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyEditText) bindings[14]
            , (MyImageView) bindings[9]
            , (MyLinearLayout) bindings[1]
            , (MyRelativeLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (MyLinearLayout) bindings[7]
            , (MyLinearLayout) bindings[20]
            , (MyRecyclerView) bindings[6]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[22]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[15]
            , (ViewBackBarBinding) bindings[2]
            , (MyImageView) bindings[16]
            , new ViewStubProxy((ViewStub) bindings[23])
            , new ViewStubProxy((ViewStub) bindings[25])
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[18])
            , (MyScrollView) bindings[4]
            , (MyLinearLayout) bindings[19]
            , (WidgetGridview) bindings[10]
            );
        // Clears the binding tag on contentLayout, as is done for the root on the next line.
        this.contentLayout.setTag(null);
        // Each stub proxy is given this binding as its container before anything is inflated.
        this.layoutDepositHint.setContainingBinding(this);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Makes this binding the container of backBar.
        setContainedBinding(backBar);
        this.viewDepositLoading.setContainingBinding(this);
        this.stubError.setContainingBinding(this);
        this.viewProblem.setContainingBinding(this);
        this.stubProblemInfo.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 and any other bits with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The back bar is reset as part of a full refresh; the stub bindings are not invalidated
        // here.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the back bar is checked after this binding's own flags; pending work inside an
        // inflated stub's binding is not reported here.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the back bar only; the stub bindings are not given it here.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the back bar; all other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, asking for a rebind, only when fieldId is 0, meaning any change on the back
     * bar.
     */
    private boolean onChangeBackBar(ViewBackBarBinding binding, int fieldId) {
        // field id 0 stands for all properties of the binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full-refresh bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported by the back bar while the pass runs sets a
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // The back bar always runs first; each stub is then handled in the fixed order hint,
        // loading, error, problem, problem info.
        executeBindingsOn(backBar);
        // view stubs only have a binding once they are inflated
        if (layoutDepositHint.getBinding() != null) {
            // getBinding is called again here rather than stored, so if a stub is still not
            // inflated, no binding is passed.
            executeBindingsOn(layoutDepositHint.getBinding());
        }
        if (viewDepositLoading.getBinding() != null) {
            executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (stubError.getBinding() != null) {
            executeBindingsOn(stubError.getBinding());
        }
        if (viewProblem.getBinding() != null) {
            executeBindingsOn(viewProblem.getBinding());
        }
        if (stubProblemInfo.getBinding() != null) {
            executeBindingsOn(stubProblemInfo.getBinding());
        }
    }
}
