/*
 * Binds the views of a Brazil Pix withdrawal layout to typed fields and carries no data variables.
 * The public constructor walks the inflated tree once with mapBindings, which fills a 31-slot
 * array using the id table below. The private constructor casts chosen slots into the superclass
 * fields. The dirty flag then runs the usual rebind cycle, but executeBindings only clears it, so
 * this class never writes view content.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;

public class WithDrawBrazilPixViewBindingImpl extends WithDrawBrazilPixViewBinding {

    /**
     * Maps each layout view id to its slot in the bindings array, and mapBindings reads it during
     * the tree walk. Indices run from 1 to 30 because slot 0 holds the root, so the array size of
     * 31 passed below must stay one above the largest index.
     */
    public static final  SparseIntArray brazilPixViewIds = new SparseIntArray();
    static {
        brazilPixViewIds.put(R.id.relative_brazil_input, 1);
        brazilPixViewIds.put(R.id.layout_common, 2);
        brazilPixViewIds.put(R.id.edit_full_name, 3);
        brazilPixViewIds.put(R.id.layout_name, 4);
        brazilPixViewIds.put(R.id.tv_name_value, 5);
        brazilPixViewIds.put(R.id.edit_cpf, 6);
        brazilPixViewIds.put(R.id.layout_cpf_parent, 7);
        brazilPixViewIds.put(R.id.layout_cpf, 8);
        brazilPixViewIds.put(R.id.tv_cpf_value, 9);
        brazilPixViewIds.put(R.id.et_mobile_number, 10);
        brazilPixViewIds.put(R.id.ll_telephone_parent, 11);
        brazilPixViewIds.put(R.id.layout_telephone, 12);
        brazilPixViewIds.put(R.id.tv_telephone_value, 13);
        brazilPixViewIds.put(R.id.relative_brazil_select_type_holder, 14);
        brazilPixViewIds.put(R.id.layout_cpf_hint, 15);
        brazilPixViewIds.put(R.id.tv_bank_name_hint_hint, 16);
        brazilPixViewIds.put(R.id.relative_brazil_select_type, 17);
        brazilPixViewIds.put(R.id.tv_type_hint, 18);
        brazilPixViewIds.put(R.id.tv_brazil_select_type, 19);
        brazilPixViewIds.put(R.id.iv_brazil_arrow_bank, 20);
        brazilPixViewIds.put(R.id.layout_number, 21);
        brazilPixViewIds.put(R.id.tv_pix_number, 22);
        brazilPixViewIds.put(R.id.edit_type_value, 23);
        brazilPixViewIds.put(R.id.layout_type_value, 24);
        brazilPixViewIds.put(R.id.tv_brazil_value, 25);
        brazilPixViewIds.put(R.id.layout_alert, 26);
        brazilPixViewIds.put(R.id.tv_alert_msg, 27);
        brazilPixViewIds.put(R.id.layout_key_value, 28);
        brazilPixViewIds.put(R.id.tv_brazil_key_value, 29);
        brazilPixViewIds.put(R.id.recycler_brazil_typ_list, 30);
    }

    public WithDrawBrazilPixViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The tree walk happens here, before the private constructor runs; the null argument
        // passes no include mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, brazilPixViewIds));
    }

    /**
     * Example: R.id.edit_cpf maps to 6, so bindings[6] is cast to EditFlowHintView and becomes
     * editCpf. A slot whose id was not found keeps the array default of null, so its field is
     * null. A view of another type in a read slot throws ClassCastException.
     */
    private WithDrawBrazilPixViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 slots, indices 0 to 30. The root in os[0] is passed to the constructor as
        // rootLayout.
        this(bindingComponent, root, (EditFlowHintView) bindings[6], (EditFlowHintView) bindings[3],
            (EditFlowHintView) bindings[23], (EditFlowHintView) bindings[10],
            (MyImageView) bindings[20], (MyLinearLayout) bindings[26], (MyLinearLayout) bindings[8],
            (MyLinearLayout) bindings[28], (MyLinearLayout) bindings[4],
            (MyLinearLayout) bindings[21], (MyLinearLayout) bindings[12],
            (MyLinearLayout) bindings[24], (MyRelativeLayout) bindings[0],
            (MyRecyclerView) bindings[30], (MyRelativeLayout) bindings[17],
            (MyTextView) bindings[27], (MyTextView) bindings[29], (MyTextView) bindings[19],
            (MyTextView) bindings[25], (MyTextView) bindings[9], (MyTextView) bindings[5],
            (MyTextView) bindings[22], (MyTextView) bindings[13], (MyTextView) bindings[18]);
        // Starts with every bit set, and invalidateAll just below replaces that with 1. Either
        // value keeps hasPendingBindings true until the first executeBindings.
        mDirtyFlags = -1L;
        // Clears the root layout's plain tag, then setRootTag records this binding on the root
        // view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards the views in the superclass order. Calling it directly skips the tree walk,
     * dirty-flag setup and root tagging done by the private constructor.
     */
    public WithDrawBrazilPixViewBindingImpl(DataBindingComponent component, View view,
            EditFlowHintView editCpf, EditFlowHintView editFullName, EditFlowHintView editTypeValue,
            EditFlowHintView etMobileNumber, MyImageView ivBrazilArrowBank, MyLinearLayout layoutAlert,
            MyLinearLayout layoutCpf, MyLinearLayout layoutKeyValue, MyLinearLayout layoutName,
            MyLinearLayout layoutNumber, MyLinearLayout layoutTelephone, MyLinearLayout layoutTypeValue,
            MyRelativeLayout rootLayout, MyRecyclerView recyclerBrazilTypList,
            MyRelativeLayout relativeBrazilSelectType, MyTextView tvAlertMsg, MyTextView tvBrazilKeyValue,
            MyTextView tvBrazilSelectType, MyTextView tvBrazilValue, MyTextView tvCpfValue,
            MyTextView tvNameValue, MyTextView tvPixNumber, MyTextView tvTelephoneValue,
            MyTextView tvTypeHint) {
        super(component, view, editCpf, editFullName, editTypeValue, etMobileNumber, ivBrazilArrowBank,
                layoutAlert, layoutCpf, layoutKeyValue, layoutName, layoutNumber, layoutTelephone,
                layoutTypeValue, rootLayout, recyclerBrazilTypList, relativeBrazilSelectType, tvAlertMsg,
                tvBrazilKeyValue, tvBrazilSelectType, tvBrazilValue, tvCpfValue, tvNameValue, tvPixNumber,
                tvTelephoneValue, tvTypeHint);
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
        // True from construction or invalidateAll until executeBindings resets the flag to 0.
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
     * Pending-change bits, where only 0x1 is ever set. Every read and write above happens inside
     * synchronized(this).
     */
    public  long mDirtyFlags;
}
