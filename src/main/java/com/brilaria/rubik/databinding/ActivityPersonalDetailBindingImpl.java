/*
 * Binds the personal-detail layout, which nests an included back bar that has its own binding.
 * Construction maps the views into an 18-slot array, hands them to the base class, registers the
 * back bar as a contained binding and invalidates everything. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the back bar, so both
 * bindings refresh and report pending work together. mDirtyFlags holds one bit for the back bar
 * and one for a full rebind.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;

public class ActivityPersonalDetailBindingImpl extends ActivityPersonalDetailBinding {

    public static final IncludedLayouts includedLayouts;
    static {
        // The include table is sized to the whole bindings array. The view at slot 1 contains a
        // view_back_bar include, and that include's binding is stored at slot 2.
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(1, new String[] {"view_back_bar"}, new int[] {2}, new int[] {R.layout.view_back_bar});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are left out here because they hold the root, the include's parent and the
        // included binding. The largest slot, 0x11, sets the array length at 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 0x3);
        sViewsWithIds.put(R.id.line_top, 0x4);
        sViewsWithIds.put(R.id.v_title, 0x5);
        sViewsWithIds.put(R.id.tv_top, 0x6);
        sViewsWithIds.put(R.id.tv_title, 0x7);
        sViewsWithIds.put(R.id.edit_full_name, 0x8);
        sViewsWithIds.put(R.id.edit_cpf, 0x9);
        sViewsWithIds.put(R.id.ll_alter, 0xa);
        sViewsWithIds.put(R.id.iv_alter, 0xb);
        sViewsWithIds.put(R.id.tv_cpf_desc, 0xc);
        sViewsWithIds.put(R.id.tv_error_msg, 0xd);
        sViewsWithIds.put(R.id.layout_bottom_button, 0xe);
        sViewsWithIds.put(R.id.tv_later, 0xf);
        sViewsWithIds.put(R.id.tv_complete, 0x10);
        sViewsWithIds.put(R.id.layout_container, 0x11);
    }

    public ActivityPersonalDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }
    private ActivityPersonalDetailBindingImpl(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // Slot 2 holds the ViewBackBarBinding built for the include rather than a view, which is
        // why it is cast to that binding type.
        super(bindingComponent, root, (EditFlowHintView) bindings[0x9],
                (EditFlowHintView) bindings[0x8],
                (MyImageView) bindings[0xb],
                (MyRelativeLayout) bindings[0x11],
                (MyLinearLayout) bindings[0x1],
                (MyTextView) bindings[0x10],
                (MyTextView) bindings[0xc],
                (MyTextView) bindings[0xd],
                (MyTextView) bindings[0xf],
                (MyTextView) bindings[0x6],
                (MyView) bindings[0x5],
                (ViewBackBarBinding) bindings[0x2]
                );
        // The tags on the include's parent and on the root are cleared once mapping is done.
        this.llBack.setTag(null);

        ((MyConstraintLayout) bindings[0x0]).setTag(null);
        // Makes this binding the back bar's container so the two rebind together. This must come
        // after super, which is what assigns viewBackBar.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. The back bar bit 0x1 is left clear because the back bar
            // invalidates itself on the next line.
            mDirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the back bar still counts, so anyone waiting on this binding
        // also waits for the back bar.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bar observes with the same lifecycle as this
        // binding.
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 为 0 表示被包含的返回栏整体发生变化
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the back bar runs its own pending bindings in the
        // same pass.
        executeBindingsOn(viewBackBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBackBar
        flag 1 (0x2L): null
    flag mapping end*/
}
