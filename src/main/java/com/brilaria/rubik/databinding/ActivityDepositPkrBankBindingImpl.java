/*
 * Binds a 19-slot layout, with a ViewPager, copy icons and bank-detail text views, to the fields
 * of ActivityDepositPkrBankBinding. This layout has no view stub, so only the included back bar is
 * linked and executed. mDirtyFlags follows the same scheme under the object lock: 0x2 for a full
 * rebind from invalidateAll, 0x1 when the back bar reports BR._all, and cleared by
 * executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class ActivityDepositPkrBankBindingImpl extends ActivityDepositPkrBankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root 0, back-bar binding 1, and 2 to 18 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // These numbers are the indices the constructor reads; for example, view_banner is slot 5,
        // the ViewPager argument, and tv_go_transfer is slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount_title, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.img_amount_copy, 4);
        sViewsWithIds.put(R.id.view_banner, 5);
        sViewsWithIds.put(R.id.linear_circle, 6);
        sViewsWithIds.put(R.id.view_1_bg, 7);
        sViewsWithIds.put(R.id.tv_step_1_title, 8);
        sViewsWithIds.put(R.id.view_bg, 9);
        sViewsWithIds.put(R.id.tv_bank_name_title, 10);
        sViewsWithIds.put(R.id.tv_bank_name, 11);
        sViewsWithIds.put(R.id.img_bank_name_copy, 12);
        sViewsWithIds.put(R.id.tv_bank_account_title, 13);
        sViewsWithIds.put(R.id.tv_bank_account, 14);
        sViewsWithIds.put(R.id.img_bank_account_copy, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.view_transfer_bg, 17);
        sViewsWithIds.put(R.id.tv_go_transfer, 18);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDepositPkrBankBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns 19 entries, with the back bar's binding object, not a view, at slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDepositPkrBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 5, 4, 6, 15, 12, 3, 14, 11 and 18, then the back-bar binding
        // from slot 1, in its own parameter order. Root slot 0 is a MyConstraintLayout and only
        // has its tag cleared.
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.brilaria.common.common_view.MyImageView) bindings[4]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[6]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[3]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the back bar so the back bar's rebind requests come
        // here.
        setContainedBinding(this.viewBack);

        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2, invalidates the back bar too and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBack.invalidateAll();
        requestRebind();
    }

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
     * No variables exist, so the arguments are ignored and true is returned for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the back bar; any other id returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBack((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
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
     * Clears the flags, then executes only the back bar, since this layout has no stub binding to
     * run.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBack);
    }
    /* flag mapping
        flag 0 (0x1L): viewBack
        flag 1 (0x2L): null
    flag mapping end*/
}
