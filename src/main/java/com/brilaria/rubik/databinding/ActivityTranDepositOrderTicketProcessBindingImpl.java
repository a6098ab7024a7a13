/*
 * Binds the deposit order ticket process screen to its views. The static tables tell mapBindings
 * which of 36 slots each view or include lands in, and the constructors cast those slots into the
 * superclass fields. The remaining methods keep one dirty-flag word for the embedded back bar
 * binding. Construction ends with invalidateAll, so a rebind is queued at once. Later, a back bar
 * change arrives through onFieldChange and sets a bit, and the next executeBindings clears the
 * word and re-runs only the back bar, since this layout binds nothing else.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityTranDepositOrderTicketProcessBindingImpl extends ActivityTranDepositOrderTicketProcessBinding {

    /**
     * Thirty-six slots: slot 0 is the root, slot 1 the back bar include, and slots 2 to 35 the
     * views found by id. mapBindings is given the same count, and the highest index, 35, needs
     * exactly this size.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the view at slot 0, the root, and the binding for the
        // view_back_bar layout is stored at slot 1, which is why id slots start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Maps each resource id to its slot, and mapBindings stores the view carrying that id at
        // the given index. Reusing an index here would let one view replace another in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_top_split, 2);
        sViewsWithIds.put(R.id.layout_state_detail, 3);
        sViewsWithIds.put(R.id.tv_process_content, 4);
        sViewsWithIds.put(R.id.tv_process_title, 5);
        sViewsWithIds.put(R.id.recycle_progress, 6);
        sViewsWithIds.put(R.id.img_alert, 7);
        sViewsWithIds.put(R.id.tv_process_notice, 8);
        sViewsWithIds.put(R.id.layout_process_button, 9);
        sViewsWithIds.put(R.id.tv_process_button, 10);
        sViewsWithIds.put(R.id.tv_button_sub_content, 11);
        sViewsWithIds.put(R.id.layout_success, 12);
        sViewsWithIds.put(R.id.tv_complete_date, 13);
        sViewsWithIds.put(R.id.tv_state_des, 14);
        sViewsWithIds.put(R.id.view_space_one, 15);
        sViewsWithIds.put(R.id.tv_order_info_title, 16);
        sViewsWithIds.put(R.id.tv_order_amount_title, 17);
        sViewsWithIds.put(R.id.tv_order_date_title, 18);
        sViewsWithIds.put(R.id.tv_order_amount, 19);
        sViewsWithIds.put(R.id.tv_order_date, 20);
        sViewsWithIds.put(R.id.tv_order_no_title, 21);
        sViewsWithIds.put(R.id.tv_pay_date_title, 22);
        sViewsWithIds.put(R.id.tv_order_no, 23);
        sViewsWithIds.put(R.id.tv_pay_date, 24);
        sViewsWithIds.put(R.id.tv_img_title, 25);
        sViewsWithIds.put(R.id.img_result, 26);
        sViewsWithIds.put(R.id.tv_order_status_title, 27);
        sViewsWithIds.put(R.id.tv_order_state, 28);
        sViewsWithIds.put(R.id.tv_contact_info_alert, 29);
        sViewsWithIds.put(R.id.tv_email, 30);
        sViewsWithIds.put(R.id.tv_mobile_no, 31);
        sViewsWithIds.put(R.id.tv_commend_title, 32);
        sViewsWithIds.put(R.id.tv_commend_content, 33);
        sViewsWithIds.put(R.id.tv_modify_info, 34);
        sViewsWithIds.put(R.id.layout_loading, 35);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 36-element array, which the private
     * constructor unpacks.
     */
    public ActivityTranDepositOrderTicketProcessBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityTranDepositOrderTicketProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast fails with
        // ClassCastException if the layout puts a different view type at that id.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[26]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[35]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[9]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[12]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[30]
            , (com.brilaria.common.common_view.MyTextView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[34]
            , (com.brilaria.common.common_view.MyTextView) bindings[19]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[28]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , (com.brilaria.common.common_view.MyTextView) bindings[10]
            );
        // Registers the back bar as a child binding, so its changes reach onFieldChange and its
        // pending work runs from executeBindings.
        setContainedBinding(this.backBar);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view; the root's
        // layout tag was cleared on the line above.
        setRootTag(root);
        // Leaves the dirty word at 0x2 and a rebind scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Plain assignment, not OR: a pending 0x1 is dropped because a full rebind covers it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that the scheduled pass finds it dirty
        // as well.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the child is asked outside it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included back bar observes on the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back bar, is watched; any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; other field ids are ignored.
        // Example: after construction the word is 0x2, and a back bar _all change makes it 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The word is cleared before the child runs, so a change arriving mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flags: 0x1 back bar changed, 0x2 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
