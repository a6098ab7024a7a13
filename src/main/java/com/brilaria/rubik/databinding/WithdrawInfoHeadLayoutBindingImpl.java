/*
 * Binds a withdraw header layout whose root is a MyConstraintLayout, keeping one linear layout and
 * three text views. mapBindings fills a 12-slot array from the id table, and the private
 * constructor casts four slots into the superclass fields. The dirty flag cycle that follows only
 * tracks whether a rebind is pending.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class WithdrawInfoHeadLayoutBindingImpl extends WithdrawInfoHeadLayoutBinding {

    /**
     * Eleven ids take slots 1 to 11, and slot 0 is the root, so the array passed below has 12
     * entries.
     */
    public static final  SparseIntArray infoHeadViewIds = new SparseIntArray();
    static {
        infoHeadViewIds.put(R.id.ll_balance, 1);
        infoHeadViewIds.put(R.id.tv_total_amount, 2);
        infoHeadViewIds.put(R.id.v_line, 3);
        infoHeadViewIds.put(R.id.ll_withdraw, 4);
        infoHeadViewIds.put(R.id.tv_avail_withdraw, 5);
        infoHeadViewIds.put(R.id.tv_balance, 6);
        infoHeadViewIds.put(R.id.relative_bonus, 7);
        infoHeadViewIds.put(R.id.icon_bonus, 8);
        infoHeadViewIds.put(R.id.tv_bonus_hint, 9);
        infoHeadViewIds.put(R.id.tv_bonus, 10);
        infoHeadViewIds.put(R.id.ll_withdraw_question_about, 11);
    }

    public WithdrawInfoHeadLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, infoHeadViewIds));
    }

    private WithdrawInfoHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.ll_withdraw_question_about maps to 11 and becomes balanceLayout.
        // R.id.tv_balance at 6 becomes firstTextView, R.id.tv_bonus at 10 becomes secondTextView,
        // and R.id.tv_total_amount at 2 becomes thirdTextView.
        this(bindingComponent, root, (MyLinearLayout) bindings[11], (MyTextView) bindings[6],
            (MyTextView) bindings[10], (MyTextView) bindings[2]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        // The root is cast from slot 0 only to clear its plain tag, since the superclass holds no
        // root field; the binding is then tagged onto the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the four views unchanged; it does no tree walk, tagging or dirty-flag setup.
     */
    public WithdrawInfoHeadLayoutBindingImpl(DataBindingComponent component, View view, MyLinearLayout balanceLayout,
            MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView) {
        super(component, view, balanceLayout, firstTextView, secondTextView, thirdTextView);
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
     * Only 0x1 or 0 is stored after construction, always under synchronized(this).
     */
    public  long mDirtyFlags;
}
