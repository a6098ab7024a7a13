/*
 * Binds a withdraw completion layout whose root is a MyConstraintLayout, keeping four of its text
 * views. mapBindings fills a 9-slot array from the id table, and the private constructor casts
 * four slots into the superclass fields. It then clears the root's tag and starts the dirty-flag
 * cycle, in which executeBindings only resets the flag.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class WithdrawEgpCompleteLayoutBindingImpl extends WithdrawEgpCompleteLayoutBinding {

    /**
     * Eight ids take slots 1 to 8, with the root in slot 0, giving the 9-slot array below.
     */
    public static final  SparseIntArray egpCompleteViewIds = new SparseIntArray();
    static {
        egpCompleteViewIds.put(R.id.tv_email_title, 1);
        egpCompleteViewIds.put(R.id.tv_email, 2);
        egpCompleteViewIds.put(R.id.tv_name_title, 3);
        egpCompleteViewIds.put(R.id.layout_name, 4);
        egpCompleteViewIds.put(R.id.tv_holder_name, 5);
        egpCompleteViewIds.put(R.id.tv_account_number_title, 6);
        egpCompleteViewIds.put(R.id.tv_account_number, 7);
        egpCompleteViewIds.put(R.id.tv_chang_bank_info, 8);
    }

    public WithdrawEgpCompleteLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, egpCompleteViewIds));
    }

    private WithdrawEgpCompleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tv_account_number maps to 7, so bindings[7] becomes firstTextView; slots
        // 8, 2 and 5 follow as second to fourth. Title views at 1, 3 and 6 are mapped but not
        // stored in any field.
        this(bindingComponent, root, (MyTextView) bindings[7], (MyTextView) bindings[8],
            (MyTextView) bindings[2], (MyTextView) bindings[5]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 is cast just above only to clear its plain tag, since the superclass
        // keeps no root field. setRootTag then ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the four views unchanged, with no tree walk or dirty-flag setup.
     */
    public WithdrawEgpCompleteLayoutBindingImpl(DataBindingComponent component, View view, MyTextView firstTextView,
            MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView) {
        super(component, view, firstTextView, secondTextView, thirdTextView, fourthTextView);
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
     * Guarded by synchronized(this); only the value 1 or 0 is stored after construction.
     */
    public  long mDirtyFlags;
}
