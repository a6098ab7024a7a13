/*
 * Binds the deposit ticket submission layout to typed fields. A static slot plan assigns the
 * included back bar and 56 id-bearing views to array indexes. The constructors fill the array from
 * one view-tree walk, pass most slots to the superclass and set one more field directly. Dirty
 * tracking holds only two bits, and invalidation, pending checks, the lifecycle owner and
 * rebinding all pass through to the back bar binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.R;

public class ActivityTranDepositOrderTicketCommitBindingImpl extends ActivityTranDepositOrderTicketCommitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes view_back_bar, whose binding goes to slot 1. The size 58
        // covers slots 0 to 57, the last being the loading layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {R.layout.view_back_bar});
        // Ids fill slots 2 to 57 in layout order. For example R.id.edit_email maps to 42, so
        // bindings[42] is cast to AppCompatMLengthEditText and passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv_top_split, 2);
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.tv_top_alert, 4);
        sViewsWithIds.put(R.id.tv_order_amount_title, 5);
        sViewsWithIds.put(R.id.tv_order_date_title, 6);
        sViewsWithIds.put(R.id.tv_order_amount, 7);
        sViewsWithIds.put(R.id.tv_order_date, 8);
        sViewsWithIds.put(R.id.tv_order_no_title, 9);
        sViewsWithIds.put(R.id.tv_order_status_title, 10);
        sViewsWithIds.put(R.id.tv_order_no, 11);
        sViewsWithIds.put(R.id.tv_order_state, 12);
        sViewsWithIds.put(R.id.view_space_one, 13);
        sViewsWithIds.put(R.id.tv_img_alert_title, 14);
        sViewsWithIds.put(R.id.tv_img_error, 15);
        sViewsWithIds.put(R.id.view_upload_bg, 16);
        sViewsWithIds.put(R.id.vv_split_line, 17);
        sViewsWithIds.put(R.id.img_call, 18);
        sViewsWithIds.put(R.id.tv_click_to_upload, 19);
        sViewsWithIds.put(R.id.tv_img_limit, 20);
        sViewsWithIds.put(R.id.img_upload_pic, 21);
        sViewsWithIds.put(R.id.img_clear, 22);
        sViewsWithIds.put(R.id.tv_img_des, 23);
        sViewsWithIds.put(R.id.tv_check_example_title, 24);
        sViewsWithIds.put(R.id.layout_choose_app, 25);
        sViewsWithIds.put(R.id.tv_choose_app_name, 26);
        sViewsWithIds.put(R.id.img_choose_app, 27);
        sViewsWithIds.put(R.id.tv_example_title, 28);
        sViewsWithIds.put(R.id.tv_show_guide, 29);
        sViewsWithIds.put(R.id.view_example_bg, 30);
        sViewsWithIds.put(R.id.img_demo_first, 31);
        sViewsWithIds.put(R.id.img_demo_second, 32);
        sViewsWithIds.put(R.id.rlv_app_list, 33);
        sViewsWithIds.put(R.id.tv_rejected_title, 34);
        sViewsWithIds.put(R.id.recycle_rejected_img, 35);
        sViewsWithIds.put(R.id.img_rejected_alert, 36);
        sViewsWithIds.put(R.id.tv_rejected_des, 37);
        sViewsWithIds.put(R.id.view_space_two, 38);
        sViewsWithIds.put(R.id.tv_contact_info_alert, 39);
        sViewsWithIds.put(R.id.layout_email, 40);
        sViewsWithIds.put(R.id.layout_email_input, 41);
        sViewsWithIds.put(R.id.edit_email, 42);
        sViewsWithIds.put(R.id.img_email_clear, 43);
        sViewsWithIds.put(R.id.img_email_do, 44);
        sViewsWithIds.put(R.id.layout_mobile, 45);
        sViewsWithIds.put(R.id.layout_mobile_input, 46);
        sViewsWithIds.put(R.id.edit_mobile, 47);
        sViewsWithIds.put(R.id.img_mobile_clear, 48);
        sViewsWithIds.put(R.id.img_mobile_do, 49);
        sViewsWithIds.put(R.id.tv_error_msg, 50);
        sViewsWithIds.put(R.id.view_space_four, 51);
        sViewsWithIds.put(R.id.tv_commend_alert, 52);
        sViewsWithIds.put(R.id.edit_commend, 53);
        sViewsWithIds.put(R.id.view_space_bottom, 54);
        sViewsWithIds.put(R.id.layout_button, 55);
        sViewsWithIds.put(R.id.tv_submit, 56);
        sViewsWithIds.put(R.id.layout_loading, 57);
    }
    // bit 0: the included back bar changed, bit 1: everything was invalidated
    public long mDirtyFlags = -1L;

    public ActivityTranDepositOrderTicketCommitBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the 58-slot array from a single walk of the root's view tree. Each
        // index is fixed by the static plan above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityTranDepositOrderTicketCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type found at that slot. For example slot 3 must be a
        // NestedScrollView and slots 41 and 46 TextInputLayout, or a ClassCastException is thrown
        // during construction.
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyEditText) bindings[53]
            , (com.brilaria.widget.tools.AppCompatMLengthEditText) bindings[42]
            , (com.brilaria.widget.tools.AppCompatMLengthEditText) bindings[47]
            , (com.brilaria.common.common_view.MyImageView) bindings[27]
            , (com.brilaria.common.common_view.MyImageView) bindings[22]
            , (com.brilaria.common.common_view.MyImageView) bindings[31]
            , (com.brilaria.common.common_view.MyImageView) bindings[32]
            , (com.brilaria.common.common_view.MyImageView) bindings[43]
            , (com.brilaria.common.common_view.MyImageView) bindings[48]
            , (com.brilaria.rubik.view.RoundImageView) bindings[21]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[25]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[57]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[35]
            , (com.brilaria.common.common_view.MyRecyclerView) bindings[33]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[50]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[20]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , (com.brilaria.common.common_view.MyTextView) bindings[8]
            , (com.brilaria.common.common_view.MyTextView) bindings[11]
            , (com.brilaria.common.common_view.MyTextView) bindings[12]
            , (com.brilaria.common.common_view.MyTextView) bindings[29]
            , (com.brilaria.common.common_view.MyTextView) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.brilaria.common.common_view.MyView) bindings[16]
            );
        // Slot 4 holds the view with R.id.tv_top_alert. It is assigned to tvGuide directly rather
        // than through the superclass constructor.
        this.tvGuide = (com.brilaria.common.common_view.MyTextView) bindings[4];
        // The back bar binding is linked as a contained binding before the root tag is set and the
        // first rebind is requested.
        setContainedBinding(this.viewBackBarBinding);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This comes last because invalidateAll uses viewBackBarBinding, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces whatever was there, including the initial -1, and marks a full
                // rebind as pending.
                mDirtyFlags = 0x2L;
        }
        // The included back bar is invalidated as well, so one call schedules work for both
        // bindings.
        viewBackBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word returns true at once, without asking the back bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The back bar's own pending state is consulted, so a change confined to the included
        // binding is still reported.
        if (viewBackBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever id is passed, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the back bar keeps its observation tied to this screen's
        // lifecycle.
        viewBackBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the back bar binding, leads anywhere. Other ids return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing bit 0 leaves bit 1 intact when a full invalidation is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are zeroed under the lock first, so a change arriving during the pass sets
            // a bit again and triggers another rebind. The back bar is then rebound, and nothing
            // else here has bindings to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBarBinding);
    }
}
