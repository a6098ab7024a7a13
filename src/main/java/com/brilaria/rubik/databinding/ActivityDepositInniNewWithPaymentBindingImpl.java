/*
 * Binds a QR-code payment screen by giving each of its 36 id-bearing views a typed field and
 * passing 18 of them to the base class. It has no included layouts, stubs or variables. Dirty
 * tracking therefore has one bit that means everything is invalid, field changes are never
 * handled, and binding does nothing but clear that bit. Only the constructor order matters: slots
 * are filled by mapBindings, cast and passed up, and then invalidateAll runs.
 */
package com.brilaria.rubik.databinding;

import com.brilaria.rubik.R;

public class ActivityDepositInniNewWithPaymentBindingImpl extends ActivityDepositInniNewWithPaymentBinding {

    /**
     * Maps view ids to slots 1 to 36. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_payment, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.cl_save_qrcode, 5);
        sViewsWithIds.put(R.id.iv_qris, 6);
        sViewsWithIds.put(R.id.tv_save_amount, 7);
        sViewsWithIds.put(R.id.iv_save_qrcode, 8);
        sViewsWithIds.put(R.id.cl_corner, 9);
        sViewsWithIds.put(R.id.txt_qr_title, 10);
        sViewsWithIds.put(R.id.iv_channel, 11);
        sViewsWithIds.put(R.id.v_qrcode, 12);
        sViewsWithIds.put(R.id.iv_qrcode, 13);
        sViewsWithIds.put(R.id.ll_qrcode_fail, 14);
        sViewsWithIds.put(R.id.tv_retry, 15);
        sViewsWithIds.put(R.id.ll_save_qr_code, 16);
        sViewsWithIds.put(R.id.lv_click_save, 17);
        sViewsWithIds.put(R.id.cl_desc, 18);
        sViewsWithIds.put(R.id.iv_step_1, 19);
        sViewsWithIds.put(R.id.tv_step_1, 20);
        sViewsWithIds.put(R.id.iv_step_2, 21);
        sViewsWithIds.put(R.id.tv_step_2, 22);
        sViewsWithIds.put(R.id.iv_step_3, 23);
        sViewsWithIds.put(R.id.tv_step_3, 24);
        sViewsWithIds.put(R.id.iv_step_4, 25);
        sViewsWithIds.put(R.id.tv_step_4, 26);
        sViewsWithIds.put(R.id.iv_how_to_pay, 27);
        sViewsWithIds.put(R.id.cl_bottom, 28);
        sViewsWithIds.put(R.id.tv_already_paid, 29);
        sViewsWithIds.put(R.id.tv_change_payment, 30);
        sViewsWithIds.put(R.id.ll_saving_qrcode, 31);
        sViewsWithIds.put(R.id.cv_loading, 32);
        sViewsWithIds.put(R.id.ll_no_update, 33);
        sViewsWithIds.put(R.id.ll_download_success, 34);
        sViewsWithIds.put(R.id.ll_download_failed, 35);
        sViewsWithIds.put(R.id.layout_container, 36);
    }


    // bit 0: everything is invalid
    public long dirtyFlags = -1L;

    public ActivityDepositInniNewWithPaymentBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for the includes because no layout is included. The 37 slots are the root
        // plus the 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ActivityDepositInniNewWithPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only 18 of the 36 mapped slots are passed on, and their order must match the parameters
        // of the base constructor.
        super(bindingComponent, root
                , (com.brilaria.common.common_view.MyConstraintLayout) bindings[5]
                , (com.brilaria.rubik.view.CircleLoadingView) bindings[32]
                , (com.brilaria.common.common_view.MyImageView) bindings[2]
                , (com.brilaria.common.common_view.MyImageView) bindings[13]
                , (com.brilaria.common.common_view.MyImageView) bindings[8]
                , (com.brilaria.common.common_view.MyRelativeLayout) bindings[36]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[35]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[34]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[33]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[14]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[16]
                , (com.brilaria.common.common_view.MyLinearLayout) bindings[31]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (com.brilaria.common.common_view.MyTextView) bindings[29]
                , (com.brilaria.common.common_view.MyTextView) bindings[4]
                , (com.brilaria.common.common_view.MyTextView) bindings[30]
                , (com.brilaria.common.common_view.MyTextView) bindings[7]
                , (com.brilaria.common.common_view.MyTextView) bindings[1]
        );
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view for lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit exists here, so 1 means the whole binding needs a rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flags start at -1
            // and invalidateAll sets them to 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is reported as accepted without anything being stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no local field id is matched and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing else is bound, so rebinding only clears the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
