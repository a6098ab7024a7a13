/*
 * Binds a deposit layout with 35 id-mapped views under a linear root and no data. mapBindings
 * fills 36 slots: 27 views go to the parent constructor, slot 30 is stored afterwards in
 * tvScanTip, and seven others are only cast. The binding is dirty after construction and asks for
 * a rebind. executeBindings only clears the flag under the instance lock, so no view content comes
 * from this class.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.widget.view.WidgetProgressView;

public class ViewDepositLayoutOcrBindingImpl extends ViewDepositLayoutOcrBinding  {

    /**
     * Similar ids sit in separate slots, for example view_loading at 24 and view_loading_qrcode at
     * 20, or layout_error at 25 and layout_qrcode_error at 21; the constructor tells them apart
     * only by slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_qf_icon, 1);
        sViewsWithIds.put(R.id.tv_qf_name, 2);
        sViewsWithIds.put(R.id.linear_hours, 3);
        sViewsWithIds.put(R.id.tv_hour_left, 4);
        sViewsWithIds.put(R.id.tv_hour_right, 5);
        sViewsWithIds.put(R.id.tv_hour_division, 6);
        sViewsWithIds.put(R.id.linear_minutes, 7);
        sViewsWithIds.put(R.id.tv_min_left, 8);
        sViewsWithIds.put(R.id.tv_min_right, 9);
        sViewsWithIds.put(R.id.tv_min_division, 10);
        sViewsWithIds.put(R.id.linear_seconds, 11);
        sViewsWithIds.put(R.id.tv_second_left, 12);
        sViewsWithIds.put(R.id.tv_second_right, 13);
        sViewsWithIds.put(R.id.tv_deposit_amount, 14);
        sViewsWithIds.put(R.id.rlt_load_img, 15);
        sViewsWithIds.put(R.id.img_url, 16);
        sViewsWithIds.put(R.id.rlt_create_qr_code, 17);
        sViewsWithIds.put(R.id.img_qrcode, 18);
        sViewsWithIds.put(R.id.img_base64, 19);
        sViewsWithIds.put(R.id.view_loading_qrcode, 20);
        sViewsWithIds.put(R.id.layout_qrcode_error, 21);
        sViewsWithIds.put(R.id.tv_create_qrcode_error_content, 22);
        sViewsWithIds.put(R.id.tv_qrcode_retry_now, 23);
        sViewsWithIds.put(R.id.view_loading, 24);
        sViewsWithIds.put(R.id.layout_error, 25);
        sViewsWithIds.put(R.id.tv_error_content, 26);
        sViewsWithIds.put(R.id.tv_retry_now, 27);
        sViewsWithIds.put(R.id.tv_save_img_hint, 28);
        sViewsWithIds.put(R.id.tv_pay_with, 29);
        sViewsWithIds.put(R.id.tv_scan_with, 30);
        sViewsWithIds.put(R.id.tv_totle_payment_title, 31);
        sViewsWithIds.put(R.id.tv_amount, 32);
        sViewsWithIds.put(R.id.tv_order_no_title, 33);
        sViewsWithIds.put(R.id.tv_order_no, 34);
        sViewsWithIds.put(R.id.llt_save_img_bottom, 35);
    }

    public ViewDepositLayoutOcrBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 36 slots: the root at 0 plus ids at 1 through 35.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ViewDepositLayoutOcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order, not slot order: the first is slot 19
        // (img_base64), and the last two are the progress views from slots 24 and 20.
        super(bindingComponent, root
            , (MyImageView) bindings[19]
            , (MyImageView) bindings[1]
            , (MyImageView) bindings[18]
            , (MyImageView) bindings[16]
            , (MyLinearLayout) bindings[25]
            , (MyLinearLayout) bindings[21]
            , (MyRelativeLayout) bindings[17]
            , (MyRelativeLayout) bindings[15]
            , (MyTextView) bindings[32]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[34]
            , (MyTextView) bindings[33]
            , (MyTextView) bindings[29]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[27]
            , (MyTextView) bindings[28]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[31]
            , (WidgetProgressView) bindings[24]
            , (WidgetProgressView) bindings[20]
            );
        // tvScanTip is an inherited field that the parent constructor does not take, so it is set
        // here. It holds slot 30, the tv_scan_with view, which is the same view the tvScanWith
        // local reads below.
        this.tvScanTip = (MyTextView) bindings[30];
        // views with ids that this binding does not expose
        MyLinearLayout linearHours = (MyLinearLayout) bindings[3];
        MyLinearLayout linearMinutes = (MyLinearLayout) bindings[7];
        MyLinearLayout linearSeconds = (MyLinearLayout) bindings[11];
        MyView lltSaveImgBottom = (MyView) bindings[35];
        MyTextView tvCreateQrcodeErrorContent = (MyTextView) bindings[22];
        MyTextView tvHourDivision = (MyTextView) bindings[6];
        MyTextView tvMinDivision = (MyTextView) bindings[10];
        MyTextView tvScanWith = (MyTextView) bindings[30];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared so that setRootTag can store this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the dirty state to bit 0x1 under the lock, then requests a rebind that will run
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id returns true, and nothing is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag so hasPendingBindings turns false; no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
