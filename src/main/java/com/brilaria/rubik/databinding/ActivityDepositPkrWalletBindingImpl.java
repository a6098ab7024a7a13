/*
 * Binds a wallet deposit layout, with amount text, a QR image, a pager and an included back bar,
 * to typed fields using a 17-slot array filled by mapBindings from the static tables. The private
 * constructor unpacks the slots, registers the back bar as a child and calls invalidateAll so a
 * first rebind is scheduled. Dirty state in mDirtyFlags is shared by invalidateAll,
 * onChangeBackBar, hasPendingBindings and executeBindings, each under the object's lock. Rebinding
 * only forwards to the back bar, as no variables are bound here.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.R;

public class ActivityDepositPkrWalletBindingImpl extends ActivityDepositPkrWalletBinding  {

    /**
     * Slot 1 receives the view_back_bar include that sits under the root in slot 0; 17 is the
     * array size used by mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Maps ids to slots 2 to 16; slot 0 is the root and slot 1 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll_view, 2);
        sViewsWithIds.put(R.id.cons_scroll_view, 3);
        sViewsWithIds.put(R.id.tv_amount_title, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.img_amount_copy, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.linear_circle, 8);
        sViewsWithIds.put(R.id.view_1_bg, 9);
        sViewsWithIds.put(R.id.tv_step_1_title, 10);
        sViewsWithIds.put(R.id.tv_save_qr_des, 11);
        sViewsWithIds.put(R.id.img_bg, 12);
        sViewsWithIds.put(R.id.img_qr, 13);
        sViewsWithIds.put(R.id.view_line_bg, 14);
        sViewsWithIds.put(R.id.view_transfer_bg, 15);
        sViewsWithIds.put(R.id.tv_save_qr_to_transfer, 16);
    }

    /**
     * mapBindings scans root once into 17 slots that the private constructor then casts.
     */
    public ActivityDepositPkrWalletBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the id table; for example, img_qr maps to slot 13 and is cast to
     * MyImageView. Mapped slots such as 2, 3 and 9 are not kept in any field.
     */
    private ActivityDepositPkrWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[6]
            , (com.brilaria.common.common_view.MyImageView) bindings[13]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (ViewBackBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Marks the back bar as this binding's child, so rebinds it requests go through here.
        setContainedBinding(this.backBar);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2), replacing earlier flags, then invalidates the back bar and schedules a
     * rebind.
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
     * Pending if this binding's flags are non-zero or the back bar reports pending work.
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
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Applies the same lifecycle owner to the back bar as to this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the back bar; any other id returns false.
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
     * A whole-object change sets flag 0 (0x1) and returns true; other field ids are ignored.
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
     * Clearing flags before running the back bar means a change raised meanwhile marks the binding
     * dirty for the next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backBar
        flag 1 (0x2L): null
    flag mapping end*/
}
