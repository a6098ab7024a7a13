/*
 * Binds a layout whose root is a MyLinearLayout holding an included back bar and twelve id-bearing
 * views. The constructor maps them into a 14-slot array, passes the back bar and six of the views
 * to the superclass, and stores one more view in tvOrderNo itself. It then links the back bar and
 * queues a first rebind. Rebinding just clears mDirtyFlags and runs the back bar's pending
 * bindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class ActivityDepositLayoutBoletoBindingImpl extends ActivityDepositLayoutBoletoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root at 0, the back bar at 1 and the ids at 2 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        sViewsWithIds = new SparseIntArray();
        // tv_copy_result, tv_valor, layout_pedido, tv_ou and tv_pdf (slots 2, 3, 5, 11 and 13) are
        // mapped, but no field set in this class holds them.
        sViewsWithIds.put(R.id.tv_copy_result, 2);
        sViewsWithIds.put(R.id.tv_valor, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.layout_pedido, 5);
        sViewsWithIds.put(R.id.tv_pedido, 6);
        sViewsWithIds.put(R.id.tv_pay_code, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_copy, 9);
        sViewsWithIds.put(R.id.tv_des, 10);
        sViewsWithIds.put(R.id.tv_ou, 11);
        sViewsWithIds.put(R.id.layout_pdf, 12);
        sViewsWithIds.put(R.id.tv_pdf, 13);
    }

    public ActivityDepositLayoutBoletoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDepositLayoutBoletoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[12], layout_pdf, is the first view argument, followed by the back bar, so the
        // order follows the superclass constructor and not the slot numbers.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[12]
            , (ViewBackBarBinding) bindings[1]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[4]
            );
        // tv_pedido at slot 6 is assigned here, after super returns, instead of being passed to
        // the superclass constructor.
        this.tvOrderNo = (MyTextView) bindings[6];
        // Parents the back bar to this binding, so the back bar's rebind requests go through here.
        this.setContainedBinding(this.backBarBinding);
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1, then invalidates the back bar and
     * requests one rebind for both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means this binding's flags are nonzero or the back bar reports work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
     * Gives the back bar the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches local field 0 to the back bar handler; every other id yields false, meaning no
     * rebind is needed.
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
     * Bit 0x1 is set only when fieldId is 0, the whole-object id; any other id returns false.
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
     * The flags are cleared under the lock before the back bar executes, so only changes made
     * after this point count as pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(backBarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBarBinding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
