/*
 * Binds the deposit screen layout to typed fields, including two lazily inflated view stubs. A
 * static slot plan maps the included back bar and every id-bearing view to an array index. The
 * constructors fill that array from one walk of the view tree and pass the views, with the stubs
 * wrapped in proxies, to the superclass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the back bar. A rebind covers the back bar and whichever stubs have already been
 * inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class ActivityThaDepositLayoutBindingImpl extends ActivityThaDepositLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes view_back_bar, whose binding lands in slot 1. The size 42
        // covers slots 0 to 41.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Ids take slots 2 to 41. For example R.id.edt_amount maps to 20, so bindings[20] is cast
        // to MyEditText and becomes the first view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.view_scroll, 4);
        sViewsWithIds.put(R.id.layout_deposit_hint, 5);
        sViewsWithIds.put(R.id.tv_notice_title, 6);
        sViewsWithIds.put(R.id.tv_notice_content, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
        sViewsWithIds.put(R.id.recycle_pay, 9);
        sViewsWithIds.put(R.id.linear_arrow, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
        sViewsWithIds.put(R.id.iv_close_list, 12);
        sViewsWithIds.put(R.id.linear_pay_icon, 13);
        sViewsWithIds.put(R.id.view_top_up_list, 14);
        sViewsWithIds.put(R.id.tv_error_msg, 15);
        sViewsWithIds.put(R.id.layout_amount_title, 16);
        sViewsWithIds.put(R.id.view_amount_type, 17);
        sViewsWithIds.put(R.id.view_switch, 18);
        sViewsWithIds.put(R.id.view_input_amount_layout, 19);
        sViewsWithIds.put(R.id.edt_amount, 20);
        sViewsWithIds.put(R.id.view_amount_value, 21);
        sViewsWithIds.put(R.id.view_clear, 22);
        sViewsWithIds.put(R.id.llt_bonus_title, 23);
        sViewsWithIds.put(R.id.tv_bonus_hint, 24);
        sViewsWithIds.put(R.id.llt_bonus_details, 25);
        sViewsWithIds.put(R.id.view_deposit_amount, 26);
        sViewsWithIds.put(R.id.view_bonus, 27);
        sViewsWithIds.put(R.id.view_total_amount_receive, 28);
        sViewsWithIds.put(R.id.view_bottom_bonus, 29);
        sViewsWithIds.put(R.id.view_sc_bottom, 30);
        sViewsWithIds.put(R.id.layout_bottom_button, 31);
        sViewsWithIds.put(R.id.linear_problem_info, 32);
        sViewsWithIds.put(R.id.view_try, 33);
        sViewsWithIds.put(R.id.view_submit, 34);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 35);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 36);
        sViewsWithIds.put(R.id.tv_open_and_login, 37);
        sViewsWithIds.put(R.id.view_deposit_loading, 38);
        sViewsWithIds.put(R.id.view_problem, 39);
        sViewsWithIds.put(R.id.view_layout_error, 40);
        sViewsWithIds.put(R.id.view_retry_now, 41);
    }
    // bit 0: the included back bar changed, bit 1: everything was invalidated
    public long mDirtyFlags = -1L;

    public ActivityThaDepositLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the 42-slot array in one pass over the view tree. The private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityThaDepositLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most slots are cast straight to their view types. Slots 38 and 39 hold raw ViewStub
        // objects and are wrapped in ViewStubProxy, so their layouts are inflated only when asked
        // for.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyEditText) bindings[20]
            , (com.brilaria.common.common_view.MyImageView) bindings[12]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[3]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[5]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[10]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[32]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[35]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[9]
            , (com.brilaria.common.common_view.MyTextView) bindings[36]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[21]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyImageView) bindings[22]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[40]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[39])
            , (com.brilaria.common.common_view.MyTextView) bindings[41]
            , (com.brilaria.common.common_view.MyScrollView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[34]
            , (com.brilaria.widget.view.WidgetGridview) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewBackBarBinding);
        // Each stub proxy is told its containing binding, so a binding it creates on inflation is
        // tied to this one.
        this.viewDepositLoading.setContainingBinding(this);
        this.viewProblem.setContainingBinding(this);
        setRootTag(root);
        // This is called after all fields and proxies are set, since invalidateAll reaches into
        // viewBackBarBinding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks a full rebind. It also overwrites the -1 left by the field
                // initialiser.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the back bar here means one call refreshes both this binding and its
        // included one.
        viewBackBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The local flags are checked under the same lock that executeBindings uses to clear
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The stub bindings are not consulted. Only this binding's flags and the back bar's
        // pending state decide the answer.
        if (viewBackBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and the method reports true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the back bar binding observes the same lifecycle as this one.
        viewBackBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the back bar. Every other id falls through to false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is ORed in, so a full-invalidate bit already set stays set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags before rebinding means a change raised during the pass is
            // recorded for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBarBinding);
        // getBinding is null until the stub has been inflated, so loading and problem views that
        // were never shown are skipped. Inflated ones are rebound in the same pass as the back
        // bar.
        if (this.viewDepositLoading.getBinding() != null) {
            executeBindingsOn(viewDepositLoading.getBinding());
        }
        if (this.viewProblem.getBinding() != null) {
            executeBindingsOn(viewProblem.getBinding());
        }
    }
}
