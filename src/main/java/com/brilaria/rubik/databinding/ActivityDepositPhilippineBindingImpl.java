/*
 * Binds a 34-slot layout that includes a back bar and one view stub. The static tables tell
 * mapBindings which slot each view fills, and the private constructor casts those slots into the
 * parent class's typed fields. The remaining methods drive rebinding through mDirtyFlags, which is
 * read and written under the object lock. invalidateAll and onChangeViewBack set bits,
 * hasPendingBindings reads them, and executeBindings clears them before executing the children.
 * The layout declares no variables, so a rebind only forwards to the back-bar binding and, once
 * the stub has been inflated, to the stub's binding.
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
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityDepositPhilippineBindingImpl extends ActivityDepositPhilippineBinding  {

    /**
     * Tells mapBindings that the root (index 0) contains one include, view_back_bar, whose binding
     * goes into slot 1. The 34 is the total slot count and must match the count passed to
     * mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views found by id rather than by a binding tag. Each
     * number is the index the private constructor reads, so slot 17, edt_amount, is the one cast
     * to MyEditText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.layout_deposit_hint, 4);
        sViewsWithIds.put(R.id.tv_notice_title, 5);
        sViewsWithIds.put(R.id.tv_notice_content, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
        sViewsWithIds.put(R.id.layout_inne, 8);
        sViewsWithIds.put(R.id.icon_ssl, 9);
        sViewsWithIds.put(R.id.channel_recycle, 10);
        sViewsWithIds.put(R.id.view_top_up_list, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
        sViewsWithIds.put(R.id.layout_amount_title, 13);
        sViewsWithIds.put(R.id.view_amount_type, 14);
        sViewsWithIds.put(R.id.view_switch, 15);
        sViewsWithIds.put(R.id.view_input_amount_layout, 16);
        sViewsWithIds.put(R.id.edt_amount, 17);
        sViewsWithIds.put(R.id.view_amount_value, 18);
        sViewsWithIds.put(R.id.view_clear, 19);
        sViewsWithIds.put(R.id.view_youpay, 20);
        sViewsWithIds.put(R.id.view_bonus, 21);
        sViewsWithIds.put(R.id.view_youget, 22);
        sViewsWithIds.put(R.id.view_bottom_bonus, 23);
        sViewsWithIds.put(R.id.linear_problem_info, 24);
        sViewsWithIds.put(R.id.view_try, 25);
        sViewsWithIds.put(R.id.layout_bottom_button, 26);
        sViewsWithIds.put(R.id.view_submit, 27);
        sViewsWithIds.put(R.id.llt_deposit_not_login, 28);
        sViewsWithIds.put(R.id.tv_activity_bonus_hint, 29);
        sViewsWithIds.put(R.id.tv_open_and_login, 30);
        sViewsWithIds.put(R.id.view_problem, 31);
        sViewsWithIds.put(R.id.layout_error, 32);
        sViewsWithIds.put(R.id.tv_retry, 33);
    }
    /**
     * Starts with every bit set, so the binding counts as pending as soon as the field is
     * initialized. The constructor's call to invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDepositPhilippineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the views under root and returns 34 entries: views at their slots, and
        // the included back bar's binding object at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDepositPhilippineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. If a
        // slot's view type in the layout changes, its cast here throws ClassCastException.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[10]
            , (com.brilaria.common.common_view.MyEditText) bindings[17]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[2]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[32]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[8]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[24]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[30]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyImageView) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[31])
            , (com.brilaria.common.common_view.MyScrollView) bindings[3]
            , (com.brilaria.common.common_view.MyButton) bindings[27]
            , (com.brilaria.widget.view.WidgetGridview) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the back-bar binding, so the back bar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.viewBack);
        // Links the stub proxy to this binding, so the layout the stub inflates later is bound
        // with this binding as its container.
        this.viewStub.setContainingBinding(this);

        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, meaning a full rebind, then invalidates the back bar too
     * and schedules a rebind. The write is locked because every other access to mDirtyFlags takes
     * the same lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBack.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit is set here or the back bar still has work pending; the stub's binding is
     * not consulted.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so both arguments are ignored and true is returned for
     * every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same lifecycle owner to the back bar so both bindings observe one owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the back-bar binding. Any other id returns false, which means no rebind is
     * needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBack((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which reports that every property changed, sets bit 0x1 and returns true to
     * request a rebind. A change to a single named property returns false.
     */
    private boolean onChangeViewBack(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change that arrives during execution
     * sets a fresh bit instead of being wiped afterwards. The stub's binding is null until the
     * stub inflates, so it is skipped until then.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBack);
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBack
        flag 1 (0x2L): null
    flag mapping end*/
}
