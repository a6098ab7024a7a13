/*
 * Binds the pix-key change layout. mapBindings locates 20 slots, the private constructor casts
 * them into the superclass fields and then sets tvTelephoneNumberTitle, and all binding work is
 * forwarded to the included layoutBackView. mDirtyFlags is the shared state: 0x2 asks for a full
 * rebind and 0x1 records a reported child change. invalidateAll, onChangeLayoutBackView and
 * executeBindings write it under the object lock. Only the View-taking constructor links the
 * child, tags the root and triggers the first rebind.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ActivityWithdrawChangePixBindingImpl extends ActivityWithdrawChangePixBinding  {

    /**
     * Slot 0, the root, hosts one include of layout_back_view, and that include's binding object
     * fills slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 must match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.layout_back_view});
        // Ids fill slots 2 through 19; slots 0 and 1 come from the root and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_line, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.scroll_view, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pix_type_title, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.cl_select_pix_type, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pix_type_name, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.iv_pix_type_arrow, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pix_type_error, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pix_key_title, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_pix_key, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pix_key_error, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pix_key_alert, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_telephone_number_title, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.et_telephone_number, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_telephone_number_error, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.ll_bottom, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_save, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.v_bottom, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_contain, 19);
    }

    /**
     * The array is built in the this(...) argument, since no statement may run before a delegating
     * constructor call.
     */
    public ActivityWithdrawChangePixBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Delegates to the public 13-argument constructor first, then does the setup that constructor
     * skips.
     */
    private ActivityWithdrawChangePixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty slots give indices 0 to 19. Slot 19 is the highest index read.
        // This layout includes a LayoutBackViewBinding at slot 1, held in the backView field,
        // instead of the ViewBackBarBinding used in cases 74 and 76.
        this(bindingComponent, root, (LayoutBackViewBinding) bindings[1],
            (com.brilaria.common.common_view.MyConstraintLayout) bindings[5],
            (com.brilaria.rubik.view.CustEditView) bindings[10],
            (com.brilaria.rubik.view.CustEditView) bindings[14],
            (com.brilaria.common.common_view.MyRelativeLayout) bindings[19],
            (com.brilaria.common.common_view.MyScrollView) bindings[3],
            (com.brilaria.common.common_view.MyTextView) bindings[12],
            // tvPixKeyError is the Save button (tv_save) the activity styles and its onClick handles.
            (com.brilaria.common.common_view.MyTextView) bindings[17],
            (com.brilaria.common.common_view.MyTextView) bindings[9],
            (com.brilaria.common.common_view.MyTextView) bindings[8],
            (com.brilaria.common.common_view.MyTextView) bindings[6],
            (com.brilaria.common.common_view.MyTextView) bindings[4],
            (com.brilaria.common.common_view.MyTextView) bindings[15]);
        // Assigned after this(...) because the superclass constructor has no parameter for it.
        // Through the 13-argument constructor alone, it stays null.
        this.tvTelephoneNumberTitle = (com.brilaria.common.common_view.MyTextView) bindings[13];
        // The field has no initializer, so it holds 0 after this(...). All bits are set here, and
        // invalidateAll three statements later replaces them with 0x2.
        mDirtyFlags = -1L;
        // Makes layoutBackView a child of this binding so that its rebind requests go through
        // here.
        setContainedBinding(this.layoutBackView);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the library can map the view back to this binding.
        setRootTag(root);
        // Sets 0x2, marks the child dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only stores the views through the superclass. It does not link layoutBackView, set
     * tvTelephoneNumberTitle, tag the root or schedule a rebind, and it leaves mDirtyFlags at 0.
     */
    public ActivityWithdrawChangePixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.brilaria.rubik.databinding.LayoutBackViewBinding layoutBackView,
            com.brilaria.common.common_view.MyConstraintLayout clSelectPixType,
            com.brilaria.rubik.view.CustEditView etPixKey,
            com.brilaria.rubik.view.CustEditView etTelephoneNumber,
            com.brilaria.common.common_view.MyRelativeLayout relativeContain,
            com.brilaria.common.common_view.MyScrollView scrollView,
            com.brilaria.common.common_view.MyTextView tvPixKeyAlert,
            com.brilaria.common.common_view.MyTextView tvPixKeyError,
            com.brilaria.common.common_view.MyTextView tvPixKeyTitle,
            com.brilaria.common.common_view.MyTextView tvPixTypeError,
            com.brilaria.common.common_view.MyTextView tvPixTypeName,
            com.brilaria.common.common_view.MyTextView tvPixTypeTitle,
            com.brilaria.common.common_view.MyTextView tvTelephoneNumberError) {
        super(bindingComponent, root, layoutBackView, clSelectPixType, etPixKey, etTelephoneNumber, relativeContain,
                scrollView, tvPixKeyAlert, tvPixKeyError, tvPixKeyTitle, tvPixTypeError, tvPixTypeName,
                tvPixTypeTitle, tvTelephoneNumberError);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child becomes dirty before requestRebind, so the scheduled pass has its work ready.
        layoutBackView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so only this binding's flags are read under it.
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackView((com.brilaria.rubik.databinding.LayoutBackViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBackView(com.brilaria.rubik.databinding.LayoutBackViewBinding LayoutBackView, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves a pending full rebind: 0x2 becomes 0x3, and 0 becomes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackView);
    }
    // dirty flag
    public  long mDirtyFlags;
}
