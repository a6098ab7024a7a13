/*
 * Connects the profile settings screen's layout to its binding object. A static table gives 38
 * id-marked views fixed slots 2 to 39, and slot 1 holds the binding of a back bar layout included
 * under the root. The constructor has mapBindings fill a 40-slot array and passes 24 of those
 * views, plus the back bar, to the parent class's fields. No data is bound here. The dirty flags
 * only record a requested full rebind or a whole-object change in the back bar. Invalidation,
 * pending checks, the lifecycle owner and each rebind pass are all forwarded to that child.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import com.brilaria.rubik.BR;

public class ActivityProfileSettingLayoutBindingImpl extends ActivityProfileSettingLayoutBinding  {

    /**
     * There are 40 slots. Slot 0 is the root, and setIncludes records that view_back_bar is
     * included there with its binding stored in slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"view_back_bar"},
            new int[] {1},
            new int[] {com.brilaria.rubik.R.layout.view_back_bar});
        // Each resource id is mapped to the slot mapBindings puts the found view into. These
        // numbers must match the indices read in the private constructor, e.g. img_basic_person at
        // 16 becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_top_spilt, 2);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_bg, 3);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_user_name, 4);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_user_id, 5);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_registered_time, 6);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_icon, 7);
        sViewsWithIds.put(com.brilaria.rubik.R.id.view_user_head_img, 8);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_basic_kyc_empty, 9);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_kyc_empty_title, 10);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_kyc_empty_title, 11);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_empty_content, 12);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_go_complete, 13);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_basic_kyc, 14);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_basic_kyc_title, 15);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_basic_person, 16);
        sViewsWithIds.put(com.brilaria.rubik.R.id.img_kyc_status, 17);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_basic_kyc_status, 18);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_basic_kyc_value, 19);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_name, 20);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_basic_full_name, 21);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_mobile, 22);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_basic_mobile_phone, 23);
        sViewsWithIds.put(com.brilaria.rubik.R.id.layout_aadhaar, 24);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_basic_aad_head, 25);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_basic_kyc_update, 26);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_pan_card_empty, 27);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_pan_card_empty_title, 28);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pan_card_empty_content, 29);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pan_card_go_complete, 30);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_pan_card, 31);
        sViewsWithIds.put(com.brilaria.rubik.R.id.relative_pan_card_title, 32);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pan_card_status, 33);
        sViewsWithIds.put(com.brilaria.rubik.R.id.linear_pan_card_value, 34);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pan_card_name, 35);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_pan_card_update, 36);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_log_out, 37);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_send, 38);
        sViewsWithIds.put(com.brilaria.rubik.R.id.tv_version_name, 39);
    }

    public ActivityProfileSettingLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 40 must equal the size given to IncludedLayouts and exceed the highest slot,
        // 39. Otherwise the array is too short for the reads that follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot holds that exact view class, so a layout change that swaps a
     * class fails here with a ClassCastException. Arguments follow the parent constructor's
     * parameter order, not slot order: slot 16 goes first and slot 4 last.
     */
    private ActivityProfileSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.brilaria.common.common_view.MyImageView) bindings[16]
            , (com.brilaria.common.common_view.MyImageView) bindings[17]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[24]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[22]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[20]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[14]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[9]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[31]
            , (com.brilaria.common.common_view.MyRelativeLayout) bindings[27]
            , (com.brilaria.common.common_view.MyTextView) bindings[25]
            , (com.brilaria.common.common_view.MyTextView) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[13]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[30]
            , (com.brilaria.common.common_view.MyTextView) bindings[35]
            , (com.brilaria.common.common_view.MyTextView) bindings[36]
            , (com.brilaria.common.common_view.MyTextView) bindings[38]
            , (com.brilaria.common.common_view.MyTextView) bindings[39]
            , (com.brilaria.common.common_view.MyTextView) bindings[6]
            , (com.brilaria.rubik.databinding.ViewBackBarBinding) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            );
        ((com.brilaria.common.common_view.MyLinearLayout) bindings[0]).setTag(null);
        // Links the back bar to this binding as its container, so a rebind the back bar requests
        // is routed through this binding.
        setContainedBinding(this.viewBackBar);
        // Stores this binding on the root view so it can be looked up from that view later. The
        // root's plain tag, which mapBindings read while mapping, was cleared just before.
        setRootTag(root);
        // Runs last so every field and the child link exist before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, so any pending 0x1 is absorbed into the
     * full rebind. The back bar is then invalidated too, and a single rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBackBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit. The back bar is asked only when this
     * binding's own flags are zero, and that check runs after the lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Neither argument is read or kept, and every call returns true whatever the id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner down so the included back bar follows the same lifecycle as this
     * screen.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the back bar, is handled. Any other id returns false, which means no
     * rebind is requested for it.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBackBar((com.brilaria.rubik.databinding.ViewBackBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * child property returns false and leaves the flags untouched. Example: with 0x2 still
     * pending, an _all change makes 0x2 | 0x1 = 0x3.
     */
    private boolean onChangeViewBackBar(com.brilaria.rubik.databinding.ViewBackBarBinding ViewBackBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are zeroed under the lock before any work, so a change arriving during the pass
     * sets new bits and is handled by a later pass. The only work done is running the back bar's
     * pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBackBar);
    }
    // dirty flag: 0x1L = back bar changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
