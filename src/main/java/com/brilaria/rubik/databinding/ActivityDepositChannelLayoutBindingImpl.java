/*
 * Binds the deposit channel layout. Its included head bar (view_deposit_head_bar_layout) sits in
 * slot 1 of a 25-slot array filled by mapBindings, and the other slots become typed views and four
 * stub proxies passed to the parent class. The only state is mDirtyFlags: invalidateAll and the
 * head bar's change callback set it, and executeBindings clears it. A pass runs the head bar
 * first, then each stub that has been inflated and bound.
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

public class ActivityDepositChannelLayoutBindingImpl extends ActivityDepositChannelLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the head-bar layout into slot 1. The array holds 25 slots,
        // the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_deposit_head_bar_layout"},
            new int[] {1},
            new int[] {R.layout.view_deposit_head_bar_layout});
        // Maps view ids to slots 2 through 24. Slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv_amount_bg, 2);
        sViewsWithIds.put(R.id.tv_amount_title, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.rlv_channels, 5);
        sViewsWithIds.put(R.id.layout_bottom_button, 6);
        sViewsWithIds.put(R.id.view_problem_view, 7);
        sViewsWithIds.put(R.id.view_submit, 8);
        sViewsWithIds.put(R.id.bt_deposit_not_login, 9);
        sViewsWithIds.put(R.id.tv_login_btn_status, 10);
        sViewsWithIds.put(R.id.v_bottom, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.tv_safe_desc, 13);
        sViewsWithIds.put(R.id.layout_error, 14);
        sViewsWithIds.put(R.id.tv_error_content, 15);
        sViewsWithIds.put(R.id.tv_retry, 16);
        sViewsWithIds.put(R.id.layout_no_use, 17);
        sViewsWithIds.put(R.id.layout_alert_content, 18);
        sViewsWithIds.put(R.id.tv_channel_limit, 19);
        sViewsWithIds.put(R.id.img_alert_close, 20);
        sViewsWithIds.put(R.id.view_deposit_loading, 21);
        sViewsWithIds.put(R.id.view_deposit_progress_loading, 22);
        sViewsWithIds.put(R.id.view_problem, 23);
        sViewsWithIds.put(R.id.layout_container, 24);
    }
    // bit 0: included head bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityDepositChannelLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once. Slot numbers used by the private constructor must
        // stay in step with sViewsWithIds and sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDepositChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[9]
            , (com.brilaria.common.common_view.MyImageView) bindings[20]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[24]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
            , (com.brilaria.rubik.databinding.ViewDepositHeadBarLayoutBinding) bindings[1]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[17]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[22])
            , new ViewStubProxy((ViewStub) bindings[23])
            , new ViewStubProxy((ViewStub) bindings[7])
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            );
        // Registers the head bar as a child binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.headBar);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Each of the four stub proxies is linked to this binding, so a later inflation yields a
        // child binding that executeBindings can reach.
        this.viewDepositLoading.setContainingBinding(this);
        this.viewDepositProgressLoading.setContainingBinding(this);
        this.viewProblem.setContainingBinding(this);
        this.viewStubTry.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 0x2 requests a full rebind and discards a pending 0x1. Trace: -1 initially, 0x2
        // from the constructor, 0x3 after a head-bar change, then 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The head bar is invalidated too, so the next pass rebinds it fully.
        headBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or the head bar has pending
        // bindings. The stubs are not asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Neither the id nor the value is used, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The head bar receives the same lifecycle owner, so its views observe alongside this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        headBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the head bar. Other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadBar((com.brilaria.rubik.databinding.ViewDepositHeadBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadBar(com.brilaria.rubik.databinding.ViewDepositHeadBarLayoutBinding headBarBinding, int fieldId) {
        // A whole-binding change (fieldId 0) on the head bar sets bit 0x1 and asks for a rebind by
        // returning true.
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
        // Zeroing before the children run lets a change raised during this pass mark the binding
        // dirty again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The head bar always runs. Each stub runs only if it has been inflated and produced a
        // binding.
        executeBindingsOn(headBar);
        if (viewDepositLoading.getBinding() != null) {
            executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (viewDepositProgressLoading.getBinding() != null) {
            executeBindingsOn(viewDepositProgressLoading.getBinding());
        }
        if (viewProblem.getBinding() != null) {
            executeBindingsOn(viewProblem.getBinding());
        }
        if (viewStubTry.getBinding() != null) {
            executeBindingsOn(viewStubTry.getBinding());
        }
    }
}
