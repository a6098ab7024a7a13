package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

/**
 * Binding with no variables; it only holds view references.
 */
public class DialogWithdrawWarnBrazilBindingImpl extends DialogWithdrawWarnBrazilBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9; slot 0 is left for the root.
        sViewsWithIds.put(R.id.center_view, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_warn_content_one, 4);
        sViewsWithIds.put(R.id.tv_warn_content_two, 5);
        sViewsWithIds.put(R.id.tv_warn_content_three, 6);
        sViewsWithIds.put(R.id.tv_continue, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    /**
     * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until a
     * caller invalidates.
     */
    public long mDirtyFlags;

    /**
     * Takes views that are already resolved and passes them to the superclass in the same order.
     */
    public DialogWithdrawWarnBrazilBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout centerView, MyImageView closeIcon, MyLinearLayout contentLayout,
            MyConstraintLayout rootLayout, MyTextView firstText, MyTextView secondText, MyTextView thirdText,
            MyTextView fourthText, MyTextView fifthText) {
        super(bindingComponent, root, centerView, closeIcon, contentLayout, rootLayout, firstText, secondText,
                thirdText, fourthText, fifthText);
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
        // No variables are declared, so every id is reported as set without storing anything.
        return true;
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
}
