/*
 * Binds a warning dialog made of three warning texts, continue and cancel texts and a close icon.
 * The public constructor maps ten tagged views into an array. The private one casts them,
 * delegates to a constructor that takes each view directly, then sets up dirty tracking and
 * schedules the first rebind. The only state is mDirtyFlags, guarded by this instance's monitor,
 * and executeBindings resets it without touching any view.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class DialogWithdrawWarnBrazilBindingImpl extends DialogWithdrawWarnBrazilBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
     * This field has no initializer, so it is 0 until the private constructor sets it after the
     * delegated constructor returns.
     */
    public long mDirtyFlags;

    public DialogWithdrawWarnBrazilBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogWithdrawWarnBrazilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allocates 10 slots, indices 0 to 9. Slot 0 is the root, and the other slots follow the
        // binding indexes recorded for this layout in viewsWithIds. If the count changes without
        // matching indexes, slots fall out of range or are cast to the wrong view type.
        // Slot 0 is the root view, passed to the constructor as one of the layouts.
        this(bindingComponent, root, (MyConstraintLayout) bindings[1], (MyImageView) bindings[9],
            (MyLinearLayout) bindings[2], (MyConstraintLayout) bindings[0], (MyTextView) bindings[8],
            (MyTextView) bindings[7], (MyTextView) bindings[4], (MyTextView) bindings[6],
            (MyTextView) bindings[5]);
        // Java allows no statement before the this(...) call, so the flag can only be set here.
        // invalidateAll then overwrites it with 0x1.
        mDirtyFlags = -1L;
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes each view as its own argument. The warning texts arrive as first, third and second,
     * which matches slots 4, 6 and 5.
     */
    public DialogWithdrawWarnBrazilBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout centerView, MyImageView closeIcon, MyLinearLayout contentLayout,
            MyConstraintLayout rootLayout, MyTextView tvCancel, MyTextView tvContinue, MyTextView tvWarnFirst,
            MyTextView tvWarnThird, MyTextView tvWarnSecond) {
        super(bindingComponent, root, centerView, closeIcon, contentLayout, rootLayout, tvCancel, tvContinue,
                tvWarnFirst, tvWarnThird, tvWarnSecond);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets one bit rather than -1, since any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock, so a value cleared by executeBindings on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are written, so for this layout clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
