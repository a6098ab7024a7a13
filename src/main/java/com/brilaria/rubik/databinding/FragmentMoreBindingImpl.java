/*
 * Binds one variant of the "more" screen layout, whose views are located by position rather than
 * by repeated id lookups. A static table assigns each view id a slot in a 38-element array, and
 * slot 1 is reserved for an included back-bar layout. mapBindings fills the array from the
 * inflated root, and the private constructor passes the slots to FragmentMoreBinding in a fixed
 * order. A single dirty-flag word records pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included back-bar binding, so parent
 * and child stay in step. No variables are bound here.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class FragmentMoreBindingImpl
        extends FragmentMoreBinding {

    /**
     * Describes one include: the root view at index 0 contains a view_back_bar_h layout whose
     * binding is stored in slot 1. The array size of 38 must match the count passed to mapBindings
     * below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        // Slot 1 given here is the index the constructor casts to ViewBackBarHBinding, so the two
        // must change together.
        includedLayouts.setIncludes(0,
                new String[] {"view_back_bar_h"},
                new int[] {1},
                new int[] {R.layout.view_back_bar_h});
        // Maps view ids to slots 2 through 37; slot 0 is the root and slot 1 the include.
        // Renumbering an entry means updating the matching bindings[...] cast in the private
        // constructor, or views land in the wrong fields.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.view_user_head_img, 2);
        viewIndices.put(R.id.view_sign, 3);
        viewIndices.put(R.id.view_islogin, 4);
        viewIndices.put(R.id.view_user_name, 5);
        viewIndices.put(R.id.tv_user_id_title, 6);
        viewIndices.put(R.id.guide_line, 7);
        viewIndices.put(R.id.view_user_id, 8);
        viewIndices.put(R.id.view_registered_time, 9);
        viewIndices.put(R.id.tv_kyc_arrow, 10);
        viewIndices.put(R.id.view_deposit, 11);
        viewIndices.put(R.id.tv_deposit, 12);
        viewIndices.put(R.id.cl_withdraw, 13);
        viewIndices.put(R.id.view_withdraw, 14);
        viewIndices.put(R.id.view_line_withdrawal, 15);
        viewIndices.put(R.id.view_transaction, 16);
        viewIndices.put(R.id.view_tickets, 17);
        viewIndices.put(R.id.img_ticket_icon, 18);
        viewIndices.put(R.id.img_ticket_new, 19);
        viewIndices.put(R.id.view_statuses, 20);
        viewIndices.put(R.id.cl_feedback, 21);
        viewIndices.put(R.id.view_feedback, 22);
        viewIndices.put(R.id.img_feedback_icon, 23);
        viewIndices.put(R.id.img_feedback_new, 24);
        viewIndices.put(R.id.cl_notification, 25);
        viewIndices.put(R.id.view_notification, 26);
        viewIndices.put(R.id.img_notification_icon, 27);
        viewIndices.put(R.id.img_notification_new, 28);
        viewIndices.put(R.id.view_region_language, 29);
        viewIndices.put(R.id.view_setting, 30);
        viewIndices.put(R.id.iv_setting, 31);
        viewIndices.put(R.id.tv_logout, 32);
        viewIndices.put(R.id.icon_ins, 33);
        viewIndices.put(R.id.icon_fb, 34);
        viewIndices.put(R.id.icon_youtube, 35);
        viewIndices.put(R.id.icon_tel, 36);
        viewIndices.put(R.id.icon_twiter, 37);
    }

    /**
     * Bit 0x1 is set when the included back bar reports a whole-object change, and bit 0x2 is set
     * by invalidateAll. The initial -1 has every bit set, so a new binding counts as pending even
     * before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // 38 is the highest slot, 37, plus one. A smaller count would leave views in higher slots
        // unmapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 38, includedLayouts, viewIndices));
    }

    /**
     * Each argument's position is fixed by FragmentMoreBinding's constructor. The null, placed
     * after the feedback-new image, fills the one parameter that no slot in this layout maps to.
     */
    private FragmentMoreBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
                , (com.brilaria.common.common_view.MyConstraintLayout) bindings[21]
                , (com.brilaria.common.common_view.MyConstraintLayout) bindings[25]
                , (com.brilaria.common.common_view.MyConstraintLayout) bindings[13]
                , (com.brilaria.common.common_view.MyImageView) bindings[34]
                , (com.brilaria.common.common_view.MyImageView) bindings[33]
                , (com.brilaria.common.common_view.MyImageView) bindings[36]
                , (com.brilaria.common.common_view.MyImageView) bindings[37]
                , (com.brilaria.common.common_view.MyImageView) bindings[35]
                , (com.brilaria.common.common_view.MyImageView) bindings[24]
                , null
                , (com.brilaria.common.common_view.MyImageView) bindings[28]
                , (com.brilaria.common.common_view.MyTextView) bindings[10]
                , (com.brilaria.common.common_view.MyTextView) bindings[32]
                , (com.brilaria.rubik.databinding.ViewBackBarHBinding) bindings[1]
                , (com.brilaria.common.common_view.MyView) bindings[11]
                , (com.brilaria.common.common_view.MyView) bindings[22]
                , (com.brilaria.common.common_view.MyConstraintLayout) bindings[4]
                , (com.brilaria.common.common_view.MyView) bindings[15]
                , (com.brilaria.common.common_view.MyView) bindings[26]
                , (com.brilaria.common.common_view.MyView) bindings[29]
                , (com.brilaria.common.common_view.MyTextView) bindings[9]
                , (com.brilaria.common.common_view.MyView) bindings[30]
                , (com.brilaria.common.common_view.MyTextView) bindings[3]
                , (com.brilaria.common.common_view.MyView) bindings[20]
                , (com.brilaria.common.common_view.MyView) bindings[17]
                , (com.brilaria.common.common_view.MyView) bindings[16]
                , (com.brilaria.common.common_view.MyTextView) bindings[8]
                , (com.brilaria.common.common_view.MyTextView) bindings[5]
                , (com.brilaria.common.common_view.MyView) bindings[14]
        );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Registers the back-bar binding as contained in this one. The back bar is read from the
        // field set by super, so this must follow the super call.
        setContainedBinding(this.viewBackBar);
        // Stores this binding on the root view, so a later lookup from the view returns it.
        setRootTag(root);
        // Replaces the all-bits -1 with 0x2 and also invalidates the child, leaving both with
        // pending work.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 bit from the back bar is dropped; 0x2
            // alone is enough to mark the binding pending.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock so the child's own locking never nests inside this one.
        viewBackBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock and the child's state afterwards. The result is
            // true if either one still has work, and false only when both are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBackBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this layout, so every id is reported as handled with true and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding, and forwarding it lets the included
        // back bar observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewBackBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the back bar, is observed. Any other id falls through to false,
        // meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBackBg((com.brilaria.rubik.databinding.ViewBackBarHBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBackBg(com.brilaria.rubik.databinding.ViewBackBarHBinding IncludeBackBg, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to a single
        // field of the back bar returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change raised during the child's
            // execution sets a fresh bit instead of being wiped. This binding sets no view
            // properties of its own and only delegates to the back bar.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(viewBackBar);
    }
}
