/*
 * Android data binding for a card deposit form that binds no variables and manages only refresh
 * state. Static tables send the included back bar and 29 layout views into a 31-slot array built
 * by mapBindings, and the private constructor passes those views to the superclass in its
 * parameter order. mDirtyFlags is guarded by this object's lock. invalidateAll sets it and asks
 * for a rebind, changes reported by the back bar add a bit, and executeBindings clears it and
 * forwards to the back bar. hasPendingBindings combines this binding's flags with the back bar's.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;
import com.web.library.webview.client.WebViewBridge;

public class ActivityDepositLayoutRedictCardBindingImpl extends ActivityDepositLayoutRedictCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // 31 slots: slot 0 is the root, slot 1 holds the included back bar binding, and slots 2 to
        // 30 hold the views mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        // The include is declared on the view in slot 0, and its binding is stored in slot 1,
        // which the constructor reads back as bindings[1].
        includedLayouts.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Keys are layout view ids and values are slot indexes, e.g. edit_card_no goes to slot 10
        // and is passed on as bindings[10].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_container, 2);
        viewIdMap.put(R.id.scrollview, 3);
        viewIdMap.put(R.id.tv_valor, 4);
        viewIdMap.put(R.id.tv_value, 5);
        viewIdMap.put(R.id.layout_input_area, 6);
        viewIdMap.put(R.id.webview_common, 7);
        viewIdMap.put(R.id.tv_error_msg, 8);
        viewIdMap.put(R.id.layout_number, 9);
        viewIdMap.put(R.id.edit_card_no, 10);
        viewIdMap.put(R.id.img_credit, 11);
        viewIdMap.put(R.id.layout_year, 12);
        viewIdMap.put(R.id.tv_year, 13);
        viewIdMap.put(R.id.tv_month, 14);
        viewIdMap.put(R.id.layout_cvc, 15);
        viewIdMap.put(R.id.edit_cvc, 16);
        viewIdMap.put(R.id.img_cvc, 17);
        viewIdMap.put(R.id.tv_position, 18);
        viewIdMap.put(R.id.edit_name, 19);
        viewIdMap.put(R.id.edit_cpf, 20);
        viewIdMap.put(R.id.edit_cep, 21);
        viewIdMap.put(R.id.edit_email, 22);
        viewIdMap.put(R.id.edit_mobile, 23);
        viewIdMap.put(R.id.ck_box, 24);
        viewIdMap.put(R.id.tv_title_des, 25);
        viewIdMap.put(R.id.tv_policy, 26);
        viewIdMap.put(R.id.recycle_year, 27);
        viewIdMap.put(R.id.recycle_month, 28);
        viewIdMap.put(R.id.recycle_position, 29);
        viewIdMap.put(R.id.tv_deposit, 30);
    }
    // bit 0: the included back bar changed, bit 1: everything is invalidated
    public long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated root in one pass and hands it to the private
     * constructor.
     */
    public ActivityDepositLayoutRedictCardBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap));
    }
    /**
     * Slots are read out of order to follow the superclass parameter list; each cast must match
     * the class used in the layout, such as EditFlowHintView for slots 10 and 19 to 23.
     */
    private ActivityDepositLayoutRedictCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyCheckBox) bindings[24]
            , (EditFlowHintView) bindings[10]
            , (EditFlowHintView) bindings[21]
            , (EditFlowHintView) bindings[20]
            , (MyEditText) bindings[16]
            , (EditFlowHintView) bindings[22]
            , (EditFlowHintView) bindings[23]
            , (EditFlowHintView) bindings[19]
            , (MyImageView) bindings[11]
            , (MyImageView) bindings[17]
            , (MyRelativeLayout) bindings[2]
            , (MyRelativeLayout) bindings[15]
            , (ViewBackBarBinding) bindings[1]
            , (MyRecyclerView) bindings[28]
            , (MyRecyclerView) bindings[29]
            , (MyRecyclerView) bindings[27]
            , (MyScrollView) bindings[3]
            , (MyTextView) bindings[30]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[13]
            , (WebViewBridge) bindings[7]
            );
        // Makes this binding the container of backBar before any rebind is requested.
        setContainedBinding(backBar);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 and any other bits with just the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The back bar is reset together with this binding, so a full refresh covers the included
        // layout too.
        backBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is pending, including the -1 set before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the lock, after this binding's own flags, so a back bar with pending
        // work makes this method return true.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variableId is stored, and the method still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included back bar the same lifecycle owner as this binding.
        backBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the back bar, can request a rebind; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackBar((ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for fieldId 0, meaning any change on the back bar, and false for specific field
     * ids.
     */
    private boolean onChangeBackBar(ViewBackBarBinding binding, int fieldId) {
        // field id 0 stands for all properties of the binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR adds the back bar bit without clearing a full-refresh bit that is already
                    // set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the back bar runs means a change reported during that run marks this
            // binding dirty again rather than being wiped.
            mDirtyFlags = 0;
        }
        // No view properties are set here; the pass only runs the back bar's pending bindings.
        executeBindingsOn(backBar);
    }
}
