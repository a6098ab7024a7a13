/*
 * Binds the inflated deposit layout to typed view references and keeps its bindings current. A
 * static table maps 23 view ids to slots in a 26-entry array, and mapBindings fills that array
 * from the root. The private constructor casts the slots and passes them, together with the
 * included back-bar binding and five stub proxies, to the superclass. The only dirty state is
 * mDirtyFlags: invalidateAll and onFieldChange set it, and executeBindings clears it. Each rebind
 * runs the back bar's bindings and the bindings of every stub that has already inflated.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only fills the superclass's view references and drives rebinding; it declares no bound variables
 * of its own.
 */
public class ActivityDepositEgyptBindingArImpl extends ActivityDepositEgyptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 26 matches the slot count passed to mapBindings, so slots 0 through 25 are
        // covered.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root in slot 0 includes the back-bar layout, and the binding of that include is
        // stored in slot 2.
        sIncludes.setIncludes(0
            , new String[] {"view_back_bar"}
            , new int[] {2}
            , new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Maps each view id to its slot. Slots 0 and 1 have no entry, so mapBindings finds those
        // two by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_container, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_scroll, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_deposit_hint, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.recycle_pay, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_arrow, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_close, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_close_list, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_up_list, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_error_msg, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount_type, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_input_amount_layout, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.edt_amount, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_amount_value, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_clear, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_sc_bottom, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_problem_view, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_submit, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.llt_deposit_not_login, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_activity_bonus_hint, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_open_and_login, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_deposit_loading, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_problem, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_error_layout, 25);
    }

    /**
     * mapBindings walks the root once and fills the 26 slots by id, by tag or by include; the
     * private constructor then unpacks them.
     */
    public ActivityDepositEgyptBindingArImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDepositEgyptBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The ViewStub slots (5, 18, 23, 24, 25) are wrapped in proxies
        // because their content exists only after inflation.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyEditText) bindings[14]
            , (com.brilaria.common.common_view.MyImageView) bindings[9]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[7]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[20]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[22]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[2]
            , (com.brilaria.common.common_view.MyImageView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (com.brilaria.common.common_view.MyScrollView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[19]
            , (com.brilaria.widget.view.WidgetGridview) bindings[10]
            );
        // Clears a tag that mapBindings matched on; the root's tag in slot 0 is cleared two lines
        // below.
        this.layoutContent.setTag(null);
        // When the stub later inflates, its new binding is created with this binding's component
        // and is tied to this parent.
        this.layoutDepositHint.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Registers this binding as the back bar's container, so rebind requests from the back bar
        // go through this binding.
        setContainedBinding(this.viewBackBar);
        this.viewDepositLoading.setContainingBinding(this);
        this.viewStubError.setContainingBinding(this);
        this.viewProblem.setContainingBinding(this);
        this.viewStubProblemInfo.setContainingBinding(this);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first bind, so the views are bound
        // without any further call.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full invalidation covers a pending
                // 0x1. For example, 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included back bar.
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same monitor that onFieldChange, invalidateAll and
        // executeBindings use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty back bar counts as pending even when this binding's own flags are 0.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every call returns true, whatever the id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // For example, the call (0, 0) sets bit 0x1 and returns true, which makes the
            // framework request a rebind. The call (0, 7), or any other local field, returns false
            // and leaves the flags unchanged.
            case 0 :
                // field 0 is the included back bar; field id 0 means all of its properties changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a bit that onFieldChange sets
            // during this pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The back bar is always bound. Each stub below has a binding only after it has inflated,
        // which is why every stub is null-checked.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewBackBar);
        if (layoutDepositHint.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(layoutDepositHint.getBinding());
        }
        if (viewDepositLoading.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (viewStubError.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewStubError.getBinding());
        }
        if (viewProblem.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewProblem.getBinding());
        }
        if (viewStubProblemInfo.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(viewStubProblemInfo.getBinding());
        }
    }
    // bit 0x1: the included back bar changed; bit 0x2: everything was invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included back bar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }
}
