/*
 * Binds a withdraw details layout with many rows, inputs and two recycler lists to typed fields,
 * and holds no data variables. mapBindings fills a 64-slot array from the id table, and the
 * private constructor casts selected slots into the superclass fields in that class's parameter
 * order. It also stores one extra view directly. The dirty flag then drives a rebind cycle in
 * which executeBindings only resets the flag.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class WithdrawPhpDoneInfoLayoutBindingImpl extends WithdrawPhpDoneInfoLayoutBinding {

    /**
     * Sixty-three ids take slots 1 to 63, and the root takes slot 0. The table and the array size
     * of 64 below must change together when a view is added.
     */
    public static final  SparseIntArray phpDoneViewIds = new SparseIntArray();
    static {
        phpDoneViewIds.put(R.id.rlt_name, 1);
        phpDoneViewIds.put(R.id.tv_name_left, 2);
        phpDoneViewIds.put(R.id.tv_name, 3);
        phpDoneViewIds.put(R.id.rlt_birthday, 4);
        phpDoneViewIds.put(R.id.tv_birthday_left, 5);
        phpDoneViewIds.put(R.id.tv_birthday, 6);
        phpDoneViewIds.put(R.id.rlt_id_type, 7);
        phpDoneViewIds.put(R.id.tv_id_type_left, 8);
        phpDoneViewIds.put(R.id.tv_id_type, 9);
        phpDoneViewIds.put(R.id.rlt_id, 10);
        phpDoneViewIds.put(R.id.tv_id_left, 11);
        phpDoneViewIds.put(R.id.tv_id, 12);
        phpDoneViewIds.put(R.id.rlt_state, 13);
        phpDoneViewIds.put(R.id.tv_state_left, 14);
        phpDoneViewIds.put(R.id.tv_state, 15);
        phpDoneViewIds.put(R.id.rlt_city, 16);
        phpDoneViewIds.put(R.id.tv_city_left, 17);
        phpDoneViewIds.put(R.id.tv_city, 18);
        phpDoneViewIds.put(R.id.rlt_address, 19);
        phpDoneViewIds.put(R.id.tv_address_left, 20);
        phpDoneViewIds.put(R.id.tv_address, 21);
        phpDoneViewIds.put(R.id.llt_withdraw_type, 22);
        phpDoneViewIds.put(R.id.rlt_bank_done, 23);
        phpDoneViewIds.put(R.id.tv_bank_name_done_deft, 24);
        phpDoneViewIds.put(R.id.tv_bank_name_done, 25);
        phpDoneViewIds.put(R.id.rlt_bank_account_done, 26);
        phpDoneViewIds.put(R.id.tv_bank_account_done_left, 27);
        phpDoneViewIds.put(R.id.tv_bank_account, 28);
        phpDoneViewIds.put(R.id.rlt_bank_mobile_done, 29);
        phpDoneViewIds.put(R.id.tv_bank_mobile_done_left, 30);
        phpDoneViewIds.put(R.id.tv_bank_mobile_done, 31);
        phpDoneViewIds.put(R.id.rlt_account_id_done, 32);
        phpDoneViewIds.put(R.id.tv_account_id_done_left, 33);
        phpDoneViewIds.put(R.id.img_channel_icon, 34);
        phpDoneViewIds.put(R.id.tv_account_id_done, 35);
        phpDoneViewIds.put(R.id.withdraw_done_edit_rlt, 36);
        phpDoneViewIds.put(R.id.rlt_payment_method, 37);
        phpDoneViewIds.put(R.id.tv_payment_method_hint, 38);
        phpDoneViewIds.put(R.id.tv_payment_method, 39);
        phpDoneViewIds.put(R.id.img_payment_method_expand, 40);
        phpDoneViewIds.put(R.id.rlt_account_id, 41);
        phpDoneViewIds.put(R.id.img_clear_account_id, 42);
        phpDoneViewIds.put(R.id.layout_account_id, 43);
        phpDoneViewIds.put(R.id.tv_account_id_hint, 44);
        phpDoneViewIds.put(R.id.tv_wallet_mobile_head, 45);
        phpDoneViewIds.put(R.id.et_account_id, 46);
        phpDoneViewIds.put(R.id.rlt_bank_name, 47);
        phpDoneViewIds.put(R.id.tv_bank_name_hint, 48);
        phpDoneViewIds.put(R.id.tv_bank_name, 49);
        phpDoneViewIds.put(R.id.img_bank_name_expand, 50);
        phpDoneViewIds.put(R.id.rlt_bank_number, 51);
        phpDoneViewIds.put(R.id.img_clear_bank_number, 52);
        phpDoneViewIds.put(R.id.layout_bank_number, 53);
        phpDoneViewIds.put(R.id.tv_bank_number_hint, 54);
        phpDoneViewIds.put(R.id.et_bank_account_number, 55);
        phpDoneViewIds.put(R.id.rlt_bank_mobile_number, 56);
        phpDoneViewIds.put(R.id.img_clear_bank_mobile_number, 57);
        phpDoneViewIds.put(R.id.layout_bank_mobile_number, 58);
        phpDoneViewIds.put(R.id.tv_bank_mobile_number_hint, 59);
        phpDoneViewIds.put(R.id.tv_bank_mobile_head, 60);
        phpDoneViewIds.put(R.id.et_bank_mobile_number, 61);
        phpDoneViewIds.put(R.id.rlv_bank_list, 62);
        phpDoneViewIds.put(R.id.rlv_withdraw_channel_list, 63);
    }

    public WithdrawPhpDoneInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One tree walk fills every slot; slots whose id is absent from the inflated tree stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, phpDoneViewIds));
    }

    private WithdrawPhpDoneInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 64 slots, indices 0 to 63. The highest index read below is 63. The root in os[0]
        // is passed to the constructor as rootLayout.
        this(bindingComponent, root, (MyEditText) bindings[46], (MyEditText) bindings[55],
            (MyEditText) bindings[61], (MyImageView) bindings[50], (MyImageView) bindings[34],
            (MyImageView) bindings[42], (MyImageView) bindings[57], (MyImageView) bindings[52],
            (MyImageView) bindings[40], (MyRelativeLayout) bindings[0],
            (MyRelativeLayout) bindings[41], (MyRelativeLayout) bindings[32],
            (MyRelativeLayout) bindings[26], (MyRelativeLayout) bindings[23],
            (MyRelativeLayout) bindings[29], (MyRelativeLayout) bindings[56],
            (MyRelativeLayout) bindings[47], (MyRelativeLayout) bindings[51],
            (MyRelativeLayout) bindings[10], (MyRelativeLayout) bindings[37],
            (MyRecyclerView) bindings[62], (MyRecyclerView) bindings[63], (MyTextView) bindings[35],
            (MyTextView) bindings[44], (MyTextView) bindings[21], (MyTextView) bindings[28],
            (MyTextView) bindings[31], (MyTextView) bindings[60], (MyTextView) bindings[59],
            (MyTextView) bindings[49], (MyTextView) bindings[25], (MyTextView) bindings[48],
            (MyTextView) bindings[54], (MyTextView) bindings[6], (MyTextView) bindings[18],
            (MyTextView) bindings[12], (MyTextView) bindings[9], (MyTextView) bindings[3],
            (MyTextView) bindings[39], (MyTextView) bindings[38], (MyTextView) bindings[15],
            (MyTextView) bindings[45], (MyRelativeLayout) bindings[36]);
        // Slot 7, R.id.rlt_id_type, is not a constructor argument, so it is assigned here as a
        // plain View after the constructor chain has returned.
        this.rltIdType = (View) bindings[7];
        // All bits set first; invalidateAll below leaves 1, so a rebind is pending after
        // construction.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags the root view with this binding once its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes every view straight to the superclass. Calling it directly skips the tree walk, the
     * rltIdType assignment, root tagging and the dirty-flag setup.
     */
    public WithdrawPhpDoneInfoLayoutBindingImpl(DataBindingComponent component, View view,
            MyEditText edtAccountId, MyEditText edtBankNumber, MyEditText edtBankMobile,
            MyImageView imgBankNameArrow, MyImageView imgChannelIcon, MyImageView imgClearAccountId,
            MyImageView imgClearBankMobileNumber, MyImageView imgClearBankNumber, MyImageView imgChannelArrow,
            MyRelativeLayout rootLayout, MyRelativeLayout rltAccountId, MyRelativeLayout layoutWalletInfo,
            MyRelativeLayout layoutBankNumberInfo, MyRelativeLayout layoutBankNameInfo,
            MyRelativeLayout layoutBankMobileInfo, MyRelativeLayout rltBankMobileNumber,
            MyRelativeLayout rltBankName, MyRelativeLayout rltBankNumber, MyRelativeLayout rltId,
            MyRelativeLayout rltPaymentMethod, MyRecyclerView rvBankList, MyRecyclerView rvChannelList,
            MyTextView tvWalletMobile, MyTextView tvAccountIdLabel, MyTextView tvAddress,
            MyTextView tvBankNumber, MyTextView tvBankMobile, MyTextView tvBankMobilePrefix,
            MyTextView tvBankMobileLabel, MyTextView tvBankName, MyTextView tvBankNameValue,
            MyTextView tvBankNameLabel, MyTextView tvBankNumberLabel, MyTextView tvBirthday,
            MyTextView tvCity, MyTextView tvDocumentId, MyTextView tvDocumentType, MyTextView tvHolderName,
            MyTextView tvPaymentMethod, MyTextView tvPaymentMethodLabel, MyTextView tvProvince,
            MyTextView tvWalletMobileLabel, MyRelativeLayout imgDelete) {
        // imgDelete stays last, apart from the other relative layouts, because the
        // superclass takes it in that position.
        super(component, view, edtAccountId, edtBankNumber, edtBankMobile, imgBankNameArrow, imgChannelIcon,
                imgClearAccountId, imgClearBankMobileNumber, imgClearBankNumber, imgChannelArrow, rootLayout,
                rltAccountId, layoutWalletInfo, layoutBankNumberInfo, layoutBankNameInfo,
                layoutBankMobileInfo, rltBankMobileNumber, rltBankName, rltBankNumber, rltId,
                rltPaymentMethod, rvBankList, rvChannelList, tvWalletMobile, tvAccountIdLabel, tvAddress,
                tvBankNumber, tvBankMobile, tvBankMobilePrefix, tvBankMobileLabel, tvBankName,
                tvBankNameValue, tvBankNameLabel, tvBankNumberLabel, tvBirthday, tvCity, tvDocumentId,
                tvDocumentType, tvHolderName, tvPaymentMethod, tvPaymentMethodLabel, tvProvince,
                tvWalletMobileLabel, imgDelete);
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this); 0x1 is the only bit used after
     * construction.
     */
    public  long mDirtyFlags;
}
