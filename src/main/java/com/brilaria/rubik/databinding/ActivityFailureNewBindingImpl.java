/*
 * Resolves a ten-slot linear-layout tree into an amount text, a failure text, time and order
 * texts, three buttons and an included back bar. mapBindings collects the views, and the private
 * constructor casts them into field order, links the bar and marks the binding dirty. The dirty
 * mask is guarded by the object's lock, and executeBindings clears it and runs only the back bar's
 * bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityFailureNewBindingImpl extends ActivityFailureNewBinding  {

    /**
     * view_back_bar is included in root slot 0 as slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 9 all reach fields; slot 2, view_top_spilt, does not.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 2);
        sViewsWithIds.put(R.id.tv_deposit_amount_title, 3);
        sViewsWithIds.put(R.id.view_fail_content, 4);
        sViewsWithIds.put(R.id.view_time_txt, 5);
        sViewsWithIds.put(R.id.view_orderno_txt, 6);
        sViewsWithIds.put(R.id.view_go_to_trade, 7);
        sViewsWithIds.put(R.id.view_Repaysubmit, 8);
        sViewsWithIds.put(R.id.view_have_problem, 9);
    }

    public ActivityFailureNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 10 spans slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFailureNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field order, not slot order: 3, 1, 4, 7, 9, 6, 8, 5. So slot 9,
        // view_have_problem, goes to haveProblem ahead of slot 8, view_Repaysubmit, which goes to
        // repaySubmit.
        this(bindingComponent, root, (MyTextView) bindings[3], (ViewBackBarBinding) bindings[1],
            (MyTextView) bindings[4], (MyButton) bindings[7], (MyButton) bindings[9],
            (MyTextView) bindings[6], (MyButton) bindings[8], (MyTextView) bindings[5]);
        // Overwritten with 2 by invalidateAll at the end.
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // The bar's rebind requests now pass through this binding.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFailureNewBindingImpl(DataBindingComponent bindingComponent, View root,
            MyTextView tvAmount, ViewBackBarBinding viewBackBar, MyTextView failContent, MyButton goToTrade,
            MyButton haveProblem, MyTextView tvOrderNo, MyButton repaySubmit, MyTextView tvTime) {
        super(bindingComponent, root, tvAmount, viewBackBar, failContent, goToTrade, haveProblem, tvOrderNo,
                repaySubmit, tvTime);
    }

    /**
     * Assigns 2, clearing bit 0, invalidates the bar, then schedules.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    /**
     * Own mask first under the lock, then the back bar.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps nothing; true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the back bar the same owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is routed; other ids change nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any property of the included bar
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the back bar, so changes reported meanwhile set a new bit;
     * none of the eight views is written here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: bit 0 the included back bar changed, bit 1 full rebind requested
    public long mDirtyFlags;
}
