/*
 * Binds the Mexico personal-data layout. A static table gives each view id a slot, and the public
 * constructor collects the views into an array of those slots and passes them to the base class.
 * It then marks the whole binding dirty. The layout has no variables or observed fields, so a
 * rebind only clears the dirty flags. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;

public class ActivityPersonalDataMexicoBindingImpl extends ActivityPersonalDataMexicoBinding {

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so the
     * ids start at 1, and the highest slot, 0x14, fixes the array length at 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 0x1);
        sViewsWithIds.put(R.id.ll_title, 0x2);
        sViewsWithIds.put(R.id.tv_back, 0x3);
        sViewsWithIds.put(R.id.line_top, 0x4);
        sViewsWithIds.put(R.id.v_title, 0x5);
        // 顶部文本
        sViewsWithIds.put(R.id.tv_top, 0x6);
        sViewsWithIds.put(R.id.tv_title, 0x7);
        sViewsWithIds.put(R.id.edit_full_name, 0x8);
        sViewsWithIds.put(R.id.tv_curp, 0x9);
        sViewsWithIds.put(R.id.tv_rfc, 0xa);
        sViewsWithIds.put(R.id.edit_cpf, 0xb);
        sViewsWithIds.put(R.id.ll_alter, 0xc);
        sViewsWithIds.put(R.id.iv_alter, 0xd);
        // cpf 说明信息
        sViewsWithIds.put(R.id.tv_cpf_desc, 0xe);
        sViewsWithIds.put(R.id.tv_error_msg, 0xf);
        // 底部按钮
        sViewsWithIds.put(R.id.layout_bottom_button, 0x10);
        sViewsWithIds.put(R.id.tv_later, 0x11);
        sViewsWithIds.put(R.id.tv_complete, 0x12);
        sViewsWithIds.put(R.id.tv_desc, 0x13);
        sViewsWithIds.put(R.id.layout_container, 0x14);
    }

    public ActivityPersonalDataMexicoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and puts each view listed in the table at its slot,
        // with the root at slot 0. The length 21 must stay one more than the largest slot, or that
        // view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityPersonalDataMexicoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the base constructor's parameter order: for example, slot 0xb
        // (edit_cpf) becomes editCpf and slot 0x8 (edit_full_name) becomes editFullName. Slots
        // that are mapped but not listed here are located without being kept.
        super(bindingComponent, root, (EditFlowHintView) bindings[0xb],
                (EditFlowHintView) bindings[0x8],
                (MyRelativeLayout) bindings[0x14],
                (MyLinearLayout) bindings[0x2],
                (MyTextView) bindings[0x3],
                (MyTextView) bindings[0x12],
                (MyTextView) bindings[0xe],
                (MyTextView) bindings[0x9],
                (MyTextView) bindings[0xf],
                (MyTextView) bindings[0x11],
                (MyTextView) bindings[0xa],
                (MyTextView) bindings[0x6],
                (MyView) bindings[0x5]);

        ((MyConstraintLayout) bindings[0x0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout uses, and it stands for a full rebind.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports success for any variable id without storing the value, because this binding has
        // no variable fields.
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions hang on the flags, so clearing them is the whole of the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
