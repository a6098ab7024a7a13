/*
 * Binds the deposit screen layout. A single mapBindings pass over the view tree fills a 33-slot
 * array, and its entries are cast to typed views, stub proxies and the included back-bar binding
 * before going to the parent class. No layout variables are bound. The only state is mDirtyFlags,
 * which invalidateAll and the back bar's change callback set and executeBindings clears. Each pass
 * runs the back-bar binding and then every stub that has already been inflated with a binding, so
 * a stub inflated later is picked up on the next pass.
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

public class ActivityDepositBindingImpl extends ActivityDepositBinding  {

    /**
     * The root view in slot 0 holds one include of view_back_bar, whose binding lands in slot 2.
     * The 33 is the slot-array size and must match the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {R.layout.view_back_bar});
        // Maps each view id to its slot in the bindings array, covering slots 3 to 32. Slots 0 to
        // 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_space, 3);
        sViewsWithIds.put(R.id.view_scroll, 4);
        sViewsWithIds.put(R.id.layout_deposit_hint, 5);
        sViewsWithIds.put(R.id.recycle_pay, 6);
        sViewsWithIds.put(R.id.linear_arrow, 7);
        sViewsWithIds.put(R.id.tv_close, 8);
        sViewsWithIds.put(R.id.iv_close_list, 9);
        sViewsWithIds.put(R.id.view_top_up_list, 10);
        sViewsWithIds.put(R.id.tv_error_msg, 11);
        sViewsWithIds.put(R.id.layout_amount_title, 12);
        sViewsWithIds.put(R.id.view_amount_type, 13);
        sViewsWithIds.put(R.id.view_switch, 14);
        sViewsWithIds.put(R.id.view_input_amount_layout, 15);
        sViewsWithIds.put(R.id.edt_amount, 16);
        sViewsWithIds.put(R.id.view_amount_value, 17);
        sViewsWithIds.put(R.id.view_clear, 18);
        sViewsWithIds.put(R.id.deposit_bonus_layout, 19);
        sViewsWithIds.put(R.id.view_sc_bottom, 20);
        sViewsWithIds.put(R.id.view_problem_view, 21);
        sViewsWithIds.put(R.id.view_submit, 22);
        sViewsWithIds.put(R.id.tv_submit, 23);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 24);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 25);
        sViewsWithIds.put(R.id.tv_open_and_login, 26);
        sViewsWithIds.put(R.id.view_deposit_loading, 27);
        sViewsWithIds.put(R.id.view_deposit_progress_loading, 28);
        sViewsWithIds.put(R.id.view_problem, 29);
        sViewsWithIds.put(R.id.view_error_layout, 30);
        sViewsWithIds.put(R.id.layout_container, 31);
        sViewsWithIds.put(R.id.layout_loading, 32);
    }
    // bit 0: included back bar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * The private constructor reads views from fixed slot numbers, so any change to sViewsWithIds
     * must be matched there.
     */
    public ActivityDepositBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[19])
            , (com.brilaria.common.common_view.MyEditText) bindings[16]
            , (com.brilaria.common.common_view.MyImageView) bindings[9]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[31]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[32]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[7]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[24]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[2]
            , (com.brilaria.common.common_view.MyImageView) bindings[18]
            , new ViewStubProxy((ViewStub) bindings[27])
            , new ViewStubProxy((ViewStub) bindings[28])
            , new ViewStubProxy((ViewStub) bindings[30])
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[21])
            , (com.brilaria.common.common_view.MyScrollView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[22]
            , (com.brilaria.widget.view.WidgetGridview) bindings[10]
            );
        this.amountEditLayout = (View) bindings[15];
        // Giving each stub proxy this binding as its parent lets the layout it inflates later
        // become a child binding, which executeBindings reaches through getBinding().
        this.depositBonusLayout.setContainingBinding(this);
        // Slots 1 and 0 are not in sViewsWithIds, so mapBindings matched them by tag. Clearing the
        // tag leaves those views untagged once mapping is done.
        this.contentLayout.setTag(null);
        this.layoutDepositHint.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        // Registers the back bar as a contained binding, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.backBar);
        this.viewDepositLoading.setContainingBinding(this);
        this.stubRedirecting.setContainingBinding(this);
        this.stubLoadError.setContainingBinding(this);
        this.viewProblem.setContainingBinding(this);
        this.viewProblemView.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing drops a pending 0x1, which a full pass covers anyway.
        // Trace: -1 at construction, 0x2 here, 0x3 after a back-bar change, and 0 once
        // executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The back bar is invalidated too, so it also rebinds fully on the next pass instead of
        // only when its own flags are dirty.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the back bar is asked. Inflated stubs are not
        // consulted, so their pending work does not show up here.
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
        // No value is stored: every id and object is ignored, and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included back bar observes the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the back bar. Any other id is untracked and returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding backBarBinding, int fieldId) {
        // Only fieldId 0, a change to the whole back-bar binding, sets bit 0x1. Returning true
        // tells the caller that a rebind is needed.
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
        // Flags are zeroed before the children run, so a change reported during this pass sets a
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
        // A stub runs only after it has been inflated and its layout produced a binding. An
        // uninflated stub is skipped at no cost.
        if (depositBonusLayout.getBinding() != null) {
            executeBindingsOn(depositBonusLayout.getBinding());
        }
        if (layoutDepositHint.getBinding() != null) {
            executeBindingsOn(layoutDepositHint.getBinding());
        }
        if (viewDepositLoading.getBinding() != null) {
            executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (stubRedirecting.getBinding() != null) {
            executeBindingsOn(stubRedirecting.getBinding());
        }
        if (stubLoadError.getBinding() != null) {
            executeBindingsOn(stubLoadError.getBinding());
        }
        if (viewProblem.getBinding() != null) {
            executeBindingsOn(viewProblem.getBinding());
        }
        if (viewProblemView.getBinding() != null) {
            executeBindingsOn(viewProblemView.getBinding());
        }
    }
}
