/*
 * Turns the inflated deposit screen into a binding object that has one typed field per view with
 * an id, plus one included back-bar layout and five view stubs. The static tables give each view a
 * slot in the array that mapBindings fills. The private constructor casts each slot and passes it
 * to the base class. The screen has no data variables, so binding only clears the dirty flags and
 * then runs pending work for the back bar and for any stub whose layout has been inflated.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the back bar, so the
 * child rebinds along with this binding.
 */
package com.brilaria.rubik.databinding;

import com.brilaria.rubik.R;

public class ActivityDepositInniBindingImpl extends ActivityDepositInniBinding {

    /**
     * Slot 0, the root, includes the view_back_bar layout, whose binding goes into slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.edt_amount to 34.
     * Views not listed here get no slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 47 slots must equal the count passed to mapBindings: slot 0 is the root, slot 1 is
        // the back bar, and slots 2 to 46 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, new String[]{"view_back_bar"}, new int[]{1}, new int[]{R.layout.view_back_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_space, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.view_scroll, 4);
        sViewsWithIds.put(R.id.layout_deposit_hint, 5);
        sViewsWithIds.put(R.id.tv_error_msg_pay_type, 6);
        sViewsWithIds.put(R.id.layout_wollet, 7);
        sViewsWithIds.put(R.id.layout_wallet_content, 8);
        sViewsWithIds.put(R.id.cb_wallet, 9);
        sViewsWithIds.put(R.id.tv_wallet_title, 10);
        sViewsWithIds.put(R.id.tv_wallet_title_des, 11);
        sViewsWithIds.put(R.id.ewallet_recycle, 12);
        sViewsWithIds.put(R.id.tv_wallet_top, 13);
        sViewsWithIds.put(R.id.layout_vitual, 14);
        sViewsWithIds.put(R.id.layout_vitual_content, 15);
        sViewsWithIds.put(R.id.cb_bank, 16);
        sViewsWithIds.put(R.id.tv_vitual_title, 17);
        sViewsWithIds.put(R.id.tv_vitual_title_des, 18);
        sViewsWithIds.put(R.id.vitual_recycle, 19);
        sViewsWithIds.put(R.id.tv_vitual_top, 20);
        sViewsWithIds.put(R.id.layout_stores, 21);
        sViewsWithIds.put(R.id.layout_stores_content, 22);
        sViewsWithIds.put(R.id.cb_stores, 23);
        sViewsWithIds.put(R.id.tv_stores_title, 24);
        sViewsWithIds.put(R.id.tv_stores_title_des, 25);
        sViewsWithIds.put(R.id.stores_recycle, 26);
        sViewsWithIds.put(R.id.tv_stores_top, 27);
        sViewsWithIds.put(R.id.view_top_up_list, 28);
        sViewsWithIds.put(R.id.tv_error_msg, 29);
        sViewsWithIds.put(R.id.layout_amount_title, 30);
        sViewsWithIds.put(R.id.view_amount_type, 31);
        sViewsWithIds.put(R.id.view_switch, 32);
        sViewsWithIds.put(R.id.view_input_amount_layout, 33);
        sViewsWithIds.put(R.id.edt_amount, 34);
        sViewsWithIds.put(R.id.view_amount_value, 35);
        sViewsWithIds.put(R.id.view_clear, 36);
        sViewsWithIds.put(R.id.deposit_bonus_layout, 37);
        sViewsWithIds.put(R.id.view_sc_bottom, 38);
        sViewsWithIds.put(R.id.layout_bottom_button, 39);
        sViewsWithIds.put(R.id.view_submit, 40);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 41);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 42);
        sViewsWithIds.put(R.id.tv_open_and_login, 43);
        sViewsWithIds.put(R.id.view_deposit_loading, 44);
        sViewsWithIds.put(R.id.view_problem, 45);
        sViewsWithIds.put(R.id.layout_error, 46);
    }

    // bit 0: the included back bar changed, bit 1: everything is invalid
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 47-entry array by slot, and the
     * private constructor then hands out those entries.
     */
    public ActivityDepositInniBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * The order of the casts must match the order of the base constructor's parameters, and each
     * index must match sViewsWithIds. A wrong index casts the wrong view and throws
     * ClassCastException at inflation.
     */
    private ActivityDepositInniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.brilaria.common.common_view.MyCheckBox) bindings[16]
                , (com.brilaria.common.common_view.MyCheckBox) bindings[23]
                , (com.brilaria.common.common_view.MyCheckBox) bindings[9]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
                , (com.brilaria.common.common_view.MyEditText) bindings[34]
                , (com.brilaria.common.common_view.MyRecyclerView) bindings[12]
                , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[46])
                , (com.brilaria.common.common_view.MyRelativeLayout) bindings[21]
                , (com.brilaria.common.common_view.MyRelativeLayout) bindings[14]
                , (com.brilaria.common.common_view.MyRelativeLayout) bindings[7]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[41]
                , (com.brilaria.common.common_view.MyRecyclerView) bindings[26]
                , (com.brilaria.common.common_view.MyTextView) bindings[42]
                , (com.brilaria.common.common_view.MyTextView) bindings[29]
                , (com.brilaria.common.common_view.MyTextView) bindings[6]
                , (com.brilaria.common.common_view.MyTextView) bindings[43]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[27]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[20]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[13]
                , (com.brilaria.common.common_view.MyTextView) bindings[31]
                , (com.brilaria.common.common_view.MyTextView) bindings[35]
                , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
                , (com.brilaria.common.common_view.MyImageView) bindings[36]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[45])
                , (com.brilaria.common.common_view.MyScrollView) bindings[4]
                , (com.brilaria.common.common_view.MyButton) bindings[40]
                , (com.brilaria.widget.view.WidgetGridview) bindings[28]
                , (com.brilaria.common.common_view.MyRecyclerView) bindings[19]
        );
        // Slot 33 is kept as a plain View. It is set here because the base constructor takes no
        // parameter for it.
        this.layoutAmount = (android.view.View) bindings[33];
        // Links each stub proxy to this binding, so that a layout later inflated from the stub is
        // tied to this binding and is picked up by executeBindings.
        this.layoutDepositBonus.setContainingBinding(this);
        this.layoutDepositHint.setContainingBinding(this);
        this.layoutError.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Registers the back bar as a child binding of this one.
        setContainedBinding(this.backBarBinding);
        this.viewDepositLoading.setContainingBinding(this);
        this.problemView.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must come last: invalidateAll calls into backBarBinding, which is only assigned inside
        // the super call above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits rather than adding to them, which marks the
            // whole binding as invalid.
            dirtyFlags = 2;
        }
        // Without this the included back bar would keep its old state while this binding rebinds.
        backBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting value -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the back bar makes this binding pending as well.
        if (backBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are stored, and every id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included back bar; field id 0 means all of its properties
        if (localFieldId != 0) {
            return false;
        }
        // A change in the back bar arrives as localFieldId 0 with fieldId 0 and turns dirtyFlags 0
        // into 1. Returning true reports the change as handled, and any other field id leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down keeps the included layout's lifecycle in step with this one.
        super.setLifecycleOwner(lifecycleOwner);
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child passes run, so a change that
            // arrives during them sets bits again and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(backBarBinding);
        // A stub's binding stays null until its layout is inflated, so stubs that have not been
        // inflated are skipped.
        if (layoutDepositBonus.getBinding() != null) {
            executeBindingsOn(layoutDepositBonus.getBinding());
        }
        if (layoutDepositHint.getBinding() != null) {
            executeBindingsOn(layoutDepositHint.getBinding());
        }
        if (layoutError.getBinding() != null) {
            executeBindingsOn(layoutError.getBinding());
        }
        if (viewDepositLoading.getBinding() != null) {
            executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (problemView.getBinding() != null) {
            executeBindingsOn(problemView.getBinding());
        }
    }
}
