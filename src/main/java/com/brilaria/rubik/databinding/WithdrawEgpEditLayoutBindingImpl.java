/*
 * Binds a withdraw edit layout whose root is a MyConstraintLayout, exposing three hint inputs and
 * an error label. mapBindings fills a 5-slot array from the id table, and the private constructor
 * casts the slots into the superclass fields. It then clears the root's tag and leaves a rebind
 * pending that only resets the dirty flag.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintPView;

public class WithdrawEgpEditLayoutBindingImpl extends WithdrawEgpEditLayoutBinding {

    /**
     * Four ids in slots 1 to 4, plus the root at 0, give the 5-slot array.
     */
    public static final  SparseIntArray egpEditViewIds = new SparseIntArray();
    static {
        egpEditViewIds.put(R.id.tv_error, 1);
        egpEditViewIds.put(R.id.edit_email_address, 2);
        egpEditViewIds.put(R.id.edit_hold_name, 3);
        egpEditViewIds.put(R.id.edit_mobile_phone, 4);
    }

    public WithdrawEgpEditLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, egpEditViewIds));
    }

    private WithdrawEgpEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.edit_email_address maps to 2 and becomes firstHintView, and slots 3 and 4 follow.
        // Slot 1, R.id.tv_error, is passed last as errorTextView.
        this(bindingComponent, root, (EditFlowHintPView) bindings[2],
            (EditFlowHintPView) bindings[3], (EditFlowHintPView) bindings[4],
            (MyTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is cast just above only to clear the root's plain tag, since the superclass has
        // no root field; the binding is then recorded on the root view.
        setRootTag(root);
        invalidateAll();
    }

    public WithdrawEgpEditLayoutBindingImpl(DataBindingComponent component, View view, EditFlowHintPView firstHintView,
            EditFlowHintPView secondHintView, EditFlowHintPView thirdHintView, MyTextView errorTextView) {
        super(component, view, firstHintView, secondHintView, thirdHintView, errorTextView);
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
     * Accessed only inside synchronized(this).
     */
    public  long mDirtyFlags;
}
