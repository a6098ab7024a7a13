/*
 * Binds a deposit screen whose root is a MyLinearLayout holding one included back bar binding and
 * three ViewStub proxies that inflate their own layouts on demand. The constructor maps the view
 * tree into a 58-slot array, hands the back bar and the three stubs to the superclass, links each
 * child to this binding and queues a first rebind. The class evaluates no expressions of its own:
 * mDirtyFlags only records that a rebind is due, and executeBindings clears it and then runs the
 * back bar and each stub that has already been inflated.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

public class ActivityDepositInniTestBindingImpl extends ActivityDepositInniTestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 58 slots cover index 0 for the root, 1 for the included back bar and 2 through 57
        // for the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // Declares that the view at index 0 holds the view_back_bar include, so slot 1 receives
        // that include's binding object instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and mapBindings fills that slot with the
        // view carrying the id; for example layout_error lands at 57, which the constructor wraps
        // as firstStub.
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.layout_deposit_hint, 4);
        sViewsWithIds.put(R.id.tv_notice_title, 5);
        sViewsWithIds.put(R.id.tv_notice_content, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
        sViewsWithIds.put(R.id.layout_in, 8);
        sViewsWithIds.put(R.id.layout_inne, 9);
        sViewsWithIds.put(R.id.tv_error_msg_pay_type, 10);
        sViewsWithIds.put(R.id.layout_wollet, 11);
        sViewsWithIds.put(R.id.layout_wallet_content, 12);
        sViewsWithIds.put(R.id.cb_wallet, 13);
        sViewsWithIds.put(R.id.tv_wallet_title, 14);
        sViewsWithIds.put(R.id.tv_wallet_title_des, 15);
        sViewsWithIds.put(R.id.ewallet_recycle, 16);
        sViewsWithIds.put(R.id.tv_wallet_top, 17);
        sViewsWithIds.put(R.id.layout_vitual, 18);
        sViewsWithIds.put(R.id.layout_vitual_content, 19);
        sViewsWithIds.put(R.id.cb_bank, 20);
        sViewsWithIds.put(R.id.tv_vitual_title, 21);
        sViewsWithIds.put(R.id.tv_vitual_title_des, 22);
        sViewsWithIds.put(R.id.vitual_recycle, 23);
        sViewsWithIds.put(R.id.tv_vitual_top, 24);
        sViewsWithIds.put(R.id.layout_stores, 25);
        sViewsWithIds.put(R.id.layout_stores_content, 26);
        sViewsWithIds.put(R.id.cb_stores, 27);
        sViewsWithIds.put(R.id.tv_stores_title, 28);
        sViewsWithIds.put(R.id.tv_stores_title_des, 29);
        sViewsWithIds.put(R.id.stores_recycle, 30);
        sViewsWithIds.put(R.id.tv_stores_top, 31);
        sViewsWithIds.put(R.id.view_top_up_list, 32);
        sViewsWithIds.put(R.id.tv_error_msg, 33);
        sViewsWithIds.put(R.id.layout_amount_title, 34);
        sViewsWithIds.put(R.id.view_amount_type, 35);
        sViewsWithIds.put(R.id.view_switch, 36);
        sViewsWithIds.put(R.id.view_input_amount_layout, 37);
        sViewsWithIds.put(R.id.edt_amount, 38);
        sViewsWithIds.put(R.id.view_amount_value, 39);
        sViewsWithIds.put(R.id.view_clear, 40);
        sViewsWithIds.put(R.id.llt_bonus_title, 41);
        sViewsWithIds.put(R.id.tv_bonus_hint, 42);
        sViewsWithIds.put(R.id.llt_bonus_details, 43);
        sViewsWithIds.put(R.id.view_deposit_amount, 44);
        sViewsWithIds.put(R.id.view_bonus, 45);
        sViewsWithIds.put(R.id.view_total_amount_receive, 46);
        sViewsWithIds.put(R.id.view_sc_bottom, 47);
        sViewsWithIds.put(R.id.linear_problem_info, 48);
        sViewsWithIds.put(R.id.view_try, 49);
        sViewsWithIds.put(R.id.layout_bottom_button, 50);
        sViewsWithIds.put(R.id.view_submit, 51);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 52);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 53);
        sViewsWithIds.put(R.id.tv_open_and_login, 54);
        sViewsWithIds.put(R.id.view_deposit_loading, 55);
        sViewsWithIds.put(R.id.view_problem, 56);
        sViewsWithIds.put(R.id.layout_error, 57);
    }

    public ActivityDepositInniTestBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and returns the filled array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityDepositInniTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 57, 1, 55 and 56 reach the superclass; the three ViewStubs are wrapped in
        // ViewStubProxy so that each stub's binding can be read only after that stub has inflated.
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[57])
            , (ViewBackBarBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[55])
            , new ViewStubProxy((ViewStub) bindings[56])
            );
        // Registering this as the containing binding ties a binding created when the stub later
        // inflates to this one; secondStub and thirdStub get the same treatment below.
        this.firstStub.setContainingBinding(this);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Makes this the parent of the back bar binding, so rebind requests from the back bar are
        // routed through this binding.
        this.setContainedBinding(this.backBarBinding);
        this.secondStub.setContainingBinding(this);
        this.thirdStub.setContainingBinding(this);
        // Stores this binding in the root view's tag, which is how the binding is found again from
        // the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * The flags are overwritten with 0x2 rather than ORed, so a pending 0x1 from a back bar change
     * becomes 0x2. The back bar is then invalidated too, and one rebind is scheduled for both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's own flags are nonzero or the back bar still has work; the
     * three stub bindings are not consulted. For example, flags of 0 and a clean back bar give
     * false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the synchronized block, so this binding's lock is not held
        // during the call.
        if (backBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so that the included back bar observes with the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the back bar, and any other id is ignored with false. A true result tells
     * the caller that a rebind is wanted.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBarBinding((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1; a change to any single field of the
     * back bar returns false and leaves the flags as they are.
     */
    private boolean onChangeBackBarBinding(ViewBackBarBinding backBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared first, under the lock, so a change that arrives while the children run
     * sets a fresh bit that hasPendingBindings still sees.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(backBarBinding);
        // getBinding stays null until the stub has inflated, so stubs that have not inflated are
        // skipped and are picked up on a later pass.
        if (firstStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(secondStub.getBinding());
        }
        if (thirdStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(thirdStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBarBinding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
