/*
 * Binds the deposit screen's inflated view tree to typed fields and keeps the included back bar
 * and six optional view stubs in step when a rebind runs. The static tables tell mapBindings which
 * slot of a 27-entry array each view lands in. The private constructor casts those slots into the
 * superclass fields in the superclass constructor's parameter order. Dirty state lives in
 * mDirtyFlags, which invalidateAll, onChangeBackBar, hasPendingBindings and executeBindings each
 * read or write under the object's lock. The binding holds no variables of its own, so a rebind
 * only forwards work to child bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class ActivityDepositPkrBindingImpl extends ActivityDepositPkrBinding  {

    /**
     * The include entry places the view_back_bar binding found under slot 0 into slot 2. The 27
     * here is the array size and must equal the count passed to mapBindings in the public
     * constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {2},
            new int[] {R.layout.view_back_bar});
        // Each put maps a layout id to its slot in the bindings array, covering slots 3 to 26.
        // Slot 0 is the root, slot 2 the include, and slot 1 is absent, so its view is found by
        // tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.view_scroll, 4);
        sViewsWithIds.put(R.id.layout_deposit_hint, 5);
        sViewsWithIds.put(R.id.recycle_pay, 6);
        sViewsWithIds.put(R.id.linear_arrow, 7);
        sViewsWithIds.put(R.id.tv_close, 8);
        sViewsWithIds.put(R.id.iv_close_list, 9);
        sViewsWithIds.put(R.id.view_top_up_list, 10);
        sViewsWithIds.put(R.id.tv_error_msg, 11);
        sViewsWithIds.put(R.id.view_amount_type, 12);
        sViewsWithIds.put(R.id.view_input_amount_layout, 13);
        sViewsWithIds.put(R.id.edt_amount, 14);
        sViewsWithIds.put(R.id.view_amount_value, 15);
        sViewsWithIds.put(R.id.view_clear, 16);
        sViewsWithIds.put(R.id.layout_bonus, 17);
        sViewsWithIds.put(R.id.view_sc_bottom, 18);
        sViewsWithIds.put(R.id.view_problem_view, 19);
        sViewsWithIds.put(R.id.view_submit, 20);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 21);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 22);
        sViewsWithIds.put(R.id.tv_open_and_login, 23);
        sViewsWithIds.put(R.id.view_deposit_loading, 24);
        sViewsWithIds.put(R.id.view_problem, 25);
        sViewsWithIds.put(R.id.view_error_layout, 26);
    }

    /**
     * mapBindings walks root once and fills a 27-slot array that the private constructor then
     * unpacks.
     */
    public ActivityDepositPkrBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the id table above. For example, edt_amount is put at 14, so
     * bindings[14] is cast to MyEditText; a slot moved in one place but not the other fails with a
     * ClassCastException or yields the wrong view. ViewStubs are wrapped in ViewStubProxy because
     * their content exists only after inflation.
     */
    private ActivityDepositPkrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyEditText) bindings[14]
            , (com.brilaria.common.common_view.MyImageView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[7]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[21]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (ViewBackBarBinding) bindings[2]
            , (com.brilaria.common.common_view.MyImageView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (com.brilaria.common.common_view.MyScrollView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[20]
            , (com.brilaria.widget.view.WidgetGridview) bindings[10]
            );
        this.amountLayout = (View) bindings[13];
        // Registering this binding with each stub proxy means that once the stub inflates, its
        // inner binding is reachable through getBinding, which executeBindings below relies on.
        this.layoutBonusStub.setContainingBinding(this);

        // The tag used to locate slot 1 during mapping is cleared, so it no longer sits on the
        // view.
        this.rootContent.setTag(null);
        this.hintStub.setContainingBinding(this);

        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Marks backBar as a child of this binding, so a rebind it requests is routed through this
        // one.
        setContainedBinding(this.backBar);
        this.loadingViewStub.setContainingBinding(this);

        this.errorStub.setContainingBinding(this);

        this.problemStub.setContainingBinding(this);

        this.viewProblemViewStub.setContainingBinding(this);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Assigning 0x2 (flag 1) replaces any earlier flags rather than OR-ing into them, and the back
     * bar is invalidated too, before requestRebind schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only this binding's own flags and the back bar are checked; bindings inside inflated stubs
     * are not consulted here.
     */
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

    /**
     * Accepts any id and value, stores nothing and always reports success.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner down so the included back bar follows the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the back bar; any other id returns false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) sets flag 0 (0x1) and returns true so a rebind follows; any
     * other field id is ignored.
     */
    private boolean onChangeBackBar(ViewBackBarBinding BackBar, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first, so a change arriving during the child calls marks the binding dirty
     * again instead of being lost. Each stub's binding is executed only when non-null, which means
     * only stubs that have already inflated; for example, with only the loading stub shown, only
     * backBar and that binding run.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
        if (this.layoutBonusStub.getBinding() != null) {
            executeBindingsOn(layoutBonusStub.getBinding());
        }
        if (this.hintStub.getBinding() != null) {
            executeBindingsOn(hintStub.getBinding());
        }
        if (this.loadingViewStub.getBinding() != null) {
            executeBindingsOn(loadingViewStub.getBinding());
        }
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }
        if (this.problemStub.getBinding() != null) {
            executeBindingsOn(problemStub.getBinding());
        }
        if (this.viewProblemViewStub.getBinding() != null) {
            executeBindingsOn(viewProblemViewStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
