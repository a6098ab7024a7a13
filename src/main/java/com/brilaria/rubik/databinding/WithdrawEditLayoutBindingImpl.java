/*
 * Binds a withdraw input layout's views to typed fields without data variables. mapBindings fills
 * a 14-slot array from the id table, the private constructor casts slots into the superclass
 * fields, and the dirty flag only tracks whether a rebind is pending, because executeBindings
 * writes nothing to the views.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;

public class WithdrawEditLayoutBindingImpl extends WithdrawEditLayoutBinding {

    /**
     * Ids take slots 1 to 13 and the root takes slot 0, which is why the array size passed below
     * is 14.
     */
    public static final  SparseIntArray editLayoutViewIds = new SparseIntArray();
    static {
        editLayoutViewIds.put(R.id.relative_phone, 1);
        editLayoutViewIds.put(R.id.tv_sub_phone, 2);
        editLayoutViewIds.put(R.id.edit_mobile_phone, 3);
        editLayoutViewIds.put(R.id.edit_email_address, 4);
        editLayoutViewIds.put(R.id.edit_bank_info, 5);
        editLayoutViewIds.put(R.id.relative_select_bank, 6);
        editLayoutViewIds.put(R.id.tv_select_bank_name, 7);
        editLayoutViewIds.put(R.id.iv_arrow_bank, 8);
        editLayoutViewIds.put(R.id.edit_bank_number, 9);
        editLayoutViewIds.put(R.id.relative_ifsc, 10);
        editLayoutViewIds.put(R.id.edit_ifsc_code, 11);
        editLayoutViewIds.put(R.id.tv_find_ifsc, 12);
        editLayoutViewIds.put(R.id.recycler_bank_name_list, 13);
    }

    public WithdrawEditLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the view tree once; views whose ids are not in the table are left out of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, editLayoutViewIds));
    }

    private WithdrawEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order. For example,
        // R.id.edit_bank_info maps to 5, so bindings[5] becomes editBankInfo, and bindings[0], the
        // root, lands in rootLayout as the seventh view argument.
        this(bindingComponent, root, (ClearEditInputText) bindings[5],
            (ClearEditInputText) bindings[9], (ClearEditInputText) bindings[4],
            (ClearEditInputText) bindings[11], (ClearEditInputText) bindings[3],
            (MyImageView) bindings[8], (MyRelativeLayout) bindings[0], (MyRecyclerView) bindings[13],
            (MyRelativeLayout) bindings[10], (MyRelativeLayout) bindings[1],
            (MyRelativeLayout) bindings[6], (MyTextView) bindings[12], (MyTextView) bindings[7],
            (MyTextView) bindings[2]);
        // All bits set at first; invalidateAll then leaves 1, so a rebind is pending right after
        // construction.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tags the root view with this binding once its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    public WithdrawEditLayoutBindingImpl(DataBindingComponent component, View view,
            ClearEditInputText editBankInfo, ClearEditInputText editBankNumber,
            ClearEditInputText editEmailAddress, ClearEditInputText editIfscCode,
            ClearEditInputText editMobilePhone, MyImageView ivArrowBank, MyRelativeLayout rootLayout,
            MyRecyclerView recyclerBankNameList, MyRelativeLayout relativeIfsc,
            MyRelativeLayout relativePhone, MyRelativeLayout relativeSelectBank, MyTextView tvFindIfsc,
            MyTextView tvSelectBankName, MyTextView tvSubPhone) {
        super(component, view, editBankInfo, editBankNumber, editEmailAddress, editIfscCode, editMobilePhone,
                ivArrowBank, rootLayout, recyclerBankNameList, relativeIfsc, relativePhone,
                relativeSelectBank, tvFindIfsc, tvSelectBankName, tvSubPhone);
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
     * Read and written only inside synchronized(this); 0x1 is the only bit used.
     */
    public  long mDirtyFlags;
}
