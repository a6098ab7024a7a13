/*
 * Exposes the views of the withdraw input layout as typed fields, with no binding expressions. The
 * static table gives each view id a slot from 1 to 70. The public constructor has mapBindings fill
 * a 71-slot array from the inflated tree. The private constructor casts each slot and passes it by
 * position through the full constructor to the superclass. After that, a single dirty bit is all
 * that is tracked: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * writing any view, and hasPendingBindings reports whether it is set.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;

public class WithdrawPhpInputInfoLayoutBindingImpl extends WithdrawPhpInputInfoLayoutBinding  {

    /**
     * Slot table read by mapBindings, mapping each view id to the array index that will hold that
     * view; slot 0 is not listed here and is read as the root layout by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every index must be unique and below the 71 passed to mapBindings. The private
        // constructor reads slots by these exact numbers, so renumbering an entry means changing
        // the matching cast too; for example et_account_id is stored at 43, and bindings[43]
        // becomes etAccountId.
        sViewsWithIds.put(R.id.llt_user_name, 1);
        sViewsWithIds.put(R.id.rlt_first_name, 2);
        sViewsWithIds.put(R.id.img_clear_first_name, 3);
        sViewsWithIds.put(R.id.layout_first_name, 4);
        sViewsWithIds.put(R.id.tv_first_name_hint, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.rlt_last_name, 7);
        sViewsWithIds.put(R.id.img_clear_last_name, 8);
        sViewsWithIds.put(R.id.layout_last_name, 9);
        sViewsWithIds.put(R.id.tv_last_name_hint, 10);
        sViewsWithIds.put(R.id.et_last_name, 11);
        sViewsWithIds.put(R.id.rlt_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday_hint, 13);
        sViewsWithIds.put(R.id.tv_birthday, 14);
        sViewsWithIds.put(R.id.rlt_id, 15);
        sViewsWithIds.put(R.id.img_clear_id, 16);
        sViewsWithIds.put(R.id.layout_id, 17);
        sViewsWithIds.put(R.id.tv_id_hint, 18);
        sViewsWithIds.put(R.id.et_id, 19);
        sViewsWithIds.put(R.id.llt_id_right, 20);
        sViewsWithIds.put(R.id.vv, 21);
        sViewsWithIds.put(R.id.tv_id_type, 22);
        sViewsWithIds.put(R.id.img_id_type_expand, 23);
        sViewsWithIds.put(R.id.rlt_state_city, 24);
        sViewsWithIds.put(R.id.llt_state_city_input, 25);
        sViewsWithIds.put(R.id.tv_state_city_hint, 26);
        sViewsWithIds.put(R.id.tv_state_city, 27);
        sViewsWithIds.put(R.id.img_state_city_expand, 28);
        sViewsWithIds.put(R.id.rlt_address, 29);
        sViewsWithIds.put(R.id.img_clear_address, 30);
        sViewsWithIds.put(R.id.layout_address, 31);
        sViewsWithIds.put(R.id.tv_address_hint, 32);
        sViewsWithIds.put(R.id.et_address, 33);
        sViewsWithIds.put(R.id.rlt_payment_method, 34);
        sViewsWithIds.put(R.id.tv_payment_method_hint, 35);
        sViewsWithIds.put(R.id.tv_payment_method, 36);
        sViewsWithIds.put(R.id.img_payment_method_expand, 37);
        sViewsWithIds.put(R.id.rlt_account_id, 38);
        sViewsWithIds.put(R.id.img_clear_account_id, 39);
        sViewsWithIds.put(R.id.layout_account_id, 40);
        sViewsWithIds.put(R.id.tv_account_id_hint, 41);
        sViewsWithIds.put(R.id.tv_wallet_mobile_head, 42);
        sViewsWithIds.put(R.id.et_account_id, 43);
        sViewsWithIds.put(R.id.rlt_bank_name, 44);
        sViewsWithIds.put(R.id.tv_bank_name_hint, 45);
        sViewsWithIds.put(R.id.tv_bank_name, 46);
        sViewsWithIds.put(R.id.img_bank_name_expand, 47);
        sViewsWithIds.put(R.id.rlt_bank_number, 48);
        sViewsWithIds.put(R.id.img_clear_bank_number, 49);
        sViewsWithIds.put(R.id.layout_bank_number, 50);
        sViewsWithIds.put(R.id.tv_bank_number_hint, 51);
        sViewsWithIds.put(R.id.et_bank_number, 52);
        sViewsWithIds.put(R.id.rlt_bank_mobile_number, 53);
        sViewsWithIds.put(R.id.img_clear_bank_mobile_number, 54);
        sViewsWithIds.put(R.id.layout_bank_mobile_number, 55);
        sViewsWithIds.put(R.id.tv_bank_mobile_number_hint, 56);
        sViewsWithIds.put(R.id.tv_bank_mobile_head, 57);
        sViewsWithIds.put(R.id.et_bank_mobile_number, 58);
        sViewsWithIds.put(R.id.rlt_date_container, 59);
        sViewsWithIds.put(R.id.rlv_id, 60);
        sViewsWithIds.put(R.id.llt_state_city, 61);
        sViewsWithIds.put(R.id.top_dot, 62);
        sViewsWithIds.put(R.id.vv_line, 63);
        sViewsWithIds.put(R.id.bottom_dot, 64);
        sViewsWithIds.put(R.id.tv_select_state_hint, 65);
        sViewsWithIds.put(R.id.tv_select_city_hine, 66);
        sViewsWithIds.put(R.id.tv_select_address_status, 67);
        sViewsWithIds.put(R.id.rlv_state_city, 68);
        sViewsWithIds.put(R.id.rlv_bank_list, 69);
        // 70 is the highest index, which is why the array is sized 71.
        sViewsWithIds.put(R.id.rlv_withdraw_channel_list, 70);
    }

    public WithdrawPhpInputInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and stores each view whose id is in sViewsWithIds
        // at its mapped index. The count must stay one more than the largest index in the table,
        // or the highest slot would not fit in the array; null means there are no included layouts
        // to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
    }

    /**
     * Slots are matched to the full constructor's parameters by position, not by name. A cast that
     * disagrees with the view's real class throws ClassCastException during inflation, while two
     * swapped views of the same type would silently end up in each other's places.
     */
    private WithdrawPhpInputInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 71 slots, indices 0 to 70. The highest index read below is 70. The root in os[0]
        // is passed to the constructor as layoutInputRoot.
        this(bindingComponent, root, (MyEditText) bindings[43], (MyEditText) bindings[33],
            (MyEditText) bindings[58], (MyEditText) bindings[52], (MyEditText) bindings[6],
            (MyEditText) bindings[19], (MyEditText) bindings[11], (MyImageView) bindings[47],
            (MyImageView) bindings[39], (MyImageView) bindings[30], (MyImageView) bindings[54],
            (MyImageView) bindings[49], (MyImageView) bindings[3], (MyImageView) bindings[16],
            (MyImageView) bindings[8], (MyImageView) bindings[23], (MyImageView) bindings[37],
            (MyImageView) bindings[28], (MyLinearLayout) bindings[20], (MyLinearLayout) bindings[61],
            (MyRelativeLayout) bindings[0], (MyRelativeLayout) bindings[38],
            (MyRelativeLayout) bindings[29], (MyRelativeLayout) bindings[53],
            (MyRelativeLayout) bindings[44], (MyRelativeLayout) bindings[48],
            (MyRelativeLayout) bindings[12], (MyRelativeLayout) bindings[59],
            (MyRelativeLayout) bindings[2], (MyRelativeLayout) bindings[15],
            (MyRelativeLayout) bindings[7], (MyRelativeLayout) bindings[34],
            (MyRelativeLayout) bindings[24], (MyRecyclerView) bindings[69],
            (MyRecyclerView) bindings[60], (MyRecyclerView) bindings[68],
            (MyRecyclerView) bindings[70], (MyView) bindings[62], (MyTextView) bindings[41],
            (MyTextView) bindings[32], (MyTextView) bindings[57], (MyTextView) bindings[56],
            (MyTextView) bindings[46], (MyTextView) bindings[45], (MyTextView) bindings[51],
            (MyTextView) bindings[14], (MyTextView) bindings[13], (MyTextView) bindings[5],
            (MyTextView) bindings[18], (MyTextView) bindings[22], (MyTextView) bindings[10],
            (MyTextView) bindings[36], (MyTextView) bindings[35], (MyTextView) bindings[67],
            (MyTextView) bindings[65], (MyTextView) bindings[27], (MyTextView) bindings[26],
            (MyTextView) bindings[42]);
        mDirtyFlags = -1L;
        // Resets the root's plain tag; setRootTag on the next line then records this binding on
        // the root view so it can be found from that view later.
        this.layoutInputRoot.setTag(null);
        setRootTag(root);
        // Must come last, after the root tag is set, because it schedules a rebind of this fully
        // built object and replaces the -1L above with the single 0x1 bit.
        invalidateAll();
    }

    /**
     * The parameter order here defines the order the casting call above must follow.
     */
    public WithdrawPhpInputInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyEditText etAccountId, MyEditText etAddress, MyEditText etBankMobileNumber,
            MyEditText etBankNumber, MyEditText etFirstName, MyEditText etId, MyEditText etLastName,
            MyImageView imgBankNameExpand, MyImageView imgClearAccountId, MyImageView imgClearAddress,
            MyImageView imgClearBankMobileNumber, MyImageView imgClearBankNumber,
            MyImageView imgClearFirstName, MyImageView imgClearId, MyImageView imgClearLastName,
            MyImageView imgIdTypeExpand, MyImageView imgPaymentMethodExpand, MyImageView imgStateCityExpand,
            MyLinearLayout lltIdRight, MyLinearLayout lltStateCity, MyRelativeLayout layoutInputRoot,
            MyRelativeLayout rltAccountId, MyRelativeLayout rltAddress, MyRelativeLayout rltBankMobileNumber,
            MyRelativeLayout rltBankName, MyRelativeLayout rltBankNumber, MyRelativeLayout rltBirthday,
            MyRelativeLayout rltDateContainer, MyRelativeLayout rltFirstName, MyRelativeLayout rltId,
            MyRelativeLayout rltLastName, MyRelativeLayout rltPaymentMethod, MyRelativeLayout rltStateCity,
            MyRecyclerView rlvBankList, MyRecyclerView rlvId, MyRecyclerView rvStateCity,
            MyRecyclerView rlvWithdrawChannelList, MyView myView, MyTextView tvAccountIdHint,
            MyTextView tvAddressHint, MyTextView tvBankMobilePrefix, MyTextView tvBankMobileNumberHint,
            MyTextView tvBankName, MyTextView tvBankNameHint, MyTextView tvBankNumberHint,
            MyTextView tvBirthday, MyTextView tvBirthdayHint, MyTextView tvFirstNameHint, MyTextView tvIdHint,
            MyTextView tvIdType, MyTextView tvLastNameHint, MyTextView tvPaymentMethod,
            MyTextView tvPaymentMethodHint, MyTextView tvStateCityTip, MyTextView tvSelectTitle,
            MyTextView tvStateCity, MyTextView tvStateCityLabel, MyTextView tvAccountIdPrefix) {
        // A view added to the layout must go in at the same position in this call, in the
        // parameter list and in the casting call, or the views shift into the wrong places.
        super(bindingComponent, root, etAccountId, etAddress, etBankMobileNumber, etBankNumber, etFirstName,
                etId, etLastName, imgBankNameExpand, imgClearAccountId, imgClearAddress,
                imgClearBankMobileNumber, imgClearBankNumber, imgClearFirstName, imgClearId, imgClearLastName,
                imgIdTypeExpand, imgPaymentMethodExpand, imgStateCityExpand, lltIdRight, lltStateCity,
                layoutInputRoot, rltAccountId, rltAddress, rltBankMobileNumber, rltBankName, rltBankNumber,
                rltBirthday, rltDateContainer, rltFirstName, rltId, rltLastName, rltPaymentMethod,
                rltStateCity, rlvBankList, rlvId, rvStateCity, rlvWithdrawChannelList, myView,
                tvAccountIdHint, tvAddressHint, tvBankMobilePrefix, tvBankMobileNumberHint, tvBankName,
                tvBankNameHint, tvBankNumberHint, tvBirthday, tvBirthdayHint, tvFirstNameHint, tvIdHint,
                tvIdType, tvLastNameHint, tvPaymentMethod, tvPaymentMethodHint, tvStateCityTip, tvSelectTitle,
                tvStateCity, tvStateCityLabel, tvAccountIdPrefix);
    }

    /**
     * 0x1 is the only bit any method here sets, and the others only compare the flags against
     * zero, so no finer tracking exists.
     */
    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor, so a
        // set here cannot interleave with a clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules a later executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1L set during construction; the
            // result turns false only after executeBindings has run.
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

    /**
     * false tells the framework that no observed field change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled rebind but writes nothing to the views; it only resets the flags, so
     * hasPendingBindings stays false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
