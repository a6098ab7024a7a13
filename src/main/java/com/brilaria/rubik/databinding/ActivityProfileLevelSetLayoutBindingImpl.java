/*
 * Binds the profile and level-settings layout. A static table places 46 views into a 48-slot
 * array, with slot 1 reserved for a back bar included directly in the root. The constructor passes
 * 34 of those slots, the back bar binding among them, to the base class. The layout carries no
 * variables, so rebinding only clears mDirtyFlags and delegates to the back bar. Invalidation,
 * pending checks and lifecycle ownership follow the same route through viewBackBar.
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
import com.brilaria.rubik.R;

public class ActivityProfileLevelSetLayoutBindingImpl extends ActivityProfileLevelSetLayoutBinding {

    public static final IncludedLayouts includedLayouts;
    static {
        // Here the include sits directly in the root (slot 0) and its binding lands at slot 1,
        // which is why the id table starts at 2.
        includedLayouts = new IncludedLayouts(48);
        includedLayouts.setIncludes(0, new String[] {"view_back_bar"}, new int[] {1}, new int[] {R.layout.view_back_bar});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slots run without gaps from 0x2 to 0x2f, so the highest slot, 47, gives the array
        // length of 48 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_spilt, 0x2);
        sViewsWithIds.put(R.id.view_user_head_img, 0x3);
        sViewsWithIds.put(R.id.tv_email, 0x4);
        sViewsWithIds.put(R.id.tv_user_id_des, 0x5);
        sViewsWithIds.put(R.id.tv_user_id, 0x6);
        sViewsWithIds.put(R.id.tv_register_data, 0x7);
        sViewsWithIds.put(R.id.tv_country, 0x8);
        sViewsWithIds.put(R.id.cl_personal_data, 0x9);
        sViewsWithIds.put(R.id.ll_personal_data_title, 0xa);
        sViewsWithIds.put(R.id.iv_personal_status, 0xb);
        sViewsWithIds.put(R.id.tv_personal_data_content, 0xc);
        sViewsWithIds.put(R.id.ll_personal_not_finish, 0xd);
        sViewsWithIds.put(R.id.tv_personal_complete, 0xe);
        sViewsWithIds.put(R.id.cl_personal_finished, 0xf);
        sViewsWithIds.put(R.id.txt_personal_full_name, 0x10);
        sViewsWithIds.put(R.id.tv_personal_full_name, 0x11);
        sViewsWithIds.put(R.id.txt_personal_cpf, 0x12);
        sViewsWithIds.put(R.id.tv_personal_cpf, 0x13);
        sViewsWithIds.put(R.id.cl_can_edit, 0x14);
        sViewsWithIds.put(R.id.tv_personal_update, 0x15);
        sViewsWithIds.put(R.id.tv_update_desc, 0x16);
        sViewsWithIds.put(R.id.cl_un_edit, 0x17);
        sViewsWithIds.put(R.id.iv_alert, 0x18);
        sViewsWithIds.put(R.id.tv_alert, 0x19);
        sViewsWithIds.put(R.id.icon_level, 0x1a);
        sViewsWithIds.put(R.id.tv_level_value, 0x1b);
        sViewsWithIds.put(R.id.relative_center, 0x1c);
        sViewsWithIds.put(R.id.tv_level_default_bg, 0x1d);
        sViewsWithIds.put(R.id.tv_level_has_bg, 0x1e);
        sViewsWithIds.put(R.id.iv_no_level, 0x1f);
        sViewsWithIds.put(R.id.iv_basic, 0x20);
        sViewsWithIds.put(R.id.iv_silver, 0x21);
        sViewsWithIds.put(R.id.iv_gold, 0x22);
        sViewsWithIds.put(R.id.iv_plat, 0x23);
        sViewsWithIds.put(R.id.iv_diamond, 0x24);
        sViewsWithIds.put(R.id.tv_basic_value, 0x25);
        sViewsWithIds.put(R.id.tv_silver_value, 0x26);
        sViewsWithIds.put(R.id.tv_gold_value, 0x27);
        sViewsWithIds.put(R.id.tv_plat_value, 0x28);
        sViewsWithIds.put(R.id.tv_diamond_value, 0x29);
        sViewsWithIds.put(R.id.tv_level_status, 0x2a);
        sViewsWithIds.put(R.id.tv_log_out, 0x2b);
        sViewsWithIds.put(R.id.tv_send, 0x2c);
        sViewsWithIds.put(R.id.tv_version_name, 0x2d);
        sViewsWithIds.put(R.id.view_layout_error, 0x2e);
        sViewsWithIds.put(R.id.view_retryn_now, 0x2f);
    }

    public ActivityProfileLevelSetLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passing includedLayouts lets mapBindings wrap the included view_back_bar in its own
        // binding at slot 1 instead of storing a bare view there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includedLayouts, sViewsWithIds));
    }
    private ActivityProfileLevelSetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // The 34 arguments must match the base constructor's order: four constraint layouts, eight
        // image views, one linear layout, eighteen text views, then slot 0x2e as a linear layout,
        // slot 0x2f as a text view, and slot 1 as the back bar binding. Adding a view therefore
        // needs both a slot in the table and a matching parameter.
        super(bindingComponent, root, (MyConstraintLayout) bindings[0x14],
                (MyConstraintLayout) bindings[0x9],
                (MyConstraintLayout) bindings[0xf],
                (MyConstraintLayout) bindings[0x17],
                (MyImageView) bindings[0x1a],
                (MyImageView) bindings[0x20],
                (MyImageView) bindings[0x24],
                (MyImageView) bindings[0x22],
                (MyImageView) bindings[0x1f],
                (MyImageView) bindings[0xb],
                (MyImageView) bindings[0x23],
                (MyImageView) bindings[0x21],
                (MyLinearLayout) bindings[0xd],
                (MyTextView) bindings[0x19],
                (MyTextView) bindings[0x8],
                (MyTextView) bindings[0x4],
                (MyTextView) bindings[0x1d],
                (MyTextView) bindings[0x1e],
                (MyTextView) bindings[0x2a],
                (MyTextView) bindings[0x1b],
                (MyTextView) bindings[0x2b],
                (MyTextView) bindings[0xe],
                (MyTextView) bindings[0x13],
                (MyTextView) bindings[0xc],
                (MyTextView) bindings[0x11],
                (MyTextView) bindings[0x15],
                (MyTextView) bindings[0x7],
                (MyTextView) bindings[0x2c],
                (MyTextView) bindings[0x6],
                (MyTextView) bindings[0x2d],
                (MyTextView) bindings[0x12],
                (MyLinearLayout) bindings[0x2e],
                (MyTextView) bindings[0x2f],
                (ViewBackBarBinding) bindings[0x1]
                );

        ((MyRelativeLayout) bindings[0x0]).setTag(null);
        // The back bar is attached only after super has assigned viewBackBar, so the field is
        // already set both here and when invalidateAll below forwards to it.
        setContainedBinding(this.viewBackBar);
        setRootTag(root);
        // Runs after setContainedBinding, so the first full rebind also reaches the back bar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writing only 0x2 overwrites any pending back bar bit 0x1. The back bar is
            // invalidated directly on the next line, so its work is still scheduled.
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
        // Checked after this binding's lock is released, so the back bar is queried without that
        // lock held.
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and reported as set, with nothing stored, since this binding
        // has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // By the flag mapping below, local field 0 is the back bar; any other id returns false.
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
            // No expressions depend on the flags, so clearing them is all this binding does before
            // passing the work to the back bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBackBar
        flag 1 (0x2L): null
    flag mapping end*/
}
