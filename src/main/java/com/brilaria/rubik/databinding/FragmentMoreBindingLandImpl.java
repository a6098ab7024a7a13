/*
 * Binds a second variant of the same "more" layout. This variant has no included layout and 45
 * view slots, each located by id from the root. Compared with the other variant, the back-bar
 * argument to FragmentMoreBinding is null, and the image at slot 3 fills the parameter the other
 * variant leaves null. The dirty flags follow the same bit scheme but involve no child binding, so
 * invalidating, checking and executing only touch this object's own word.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.BR;
import com.brilaria.rubik.R;

public class FragmentMoreBindingLandImpl extends FragmentMoreBinding {

    /**
     * Maps view ids to slots 1 through 44, with slot 0 as the root. There is no include table, so
     * every entry here is a plain view.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.layout_top_title, 1);
        viewIndices.put(R.id.view_title_text, 2);
        viewIndices.put(R.id.img_full, 3);
        viewIndices.put(R.id.view_user_head_img, 4);
        viewIndices.put(R.id.view_sign, 5);
        viewIndices.put(R.id.view_islogin, 6);
        viewIndices.put(R.id.view_user_name, 7);
        viewIndices.put(R.id.tv_user_id_title, 8);
        viewIndices.put(R.id.guide_line, 9);
        viewIndices.put(R.id.view_user_id, 10);
        viewIndices.put(R.id.view_registered_time, 11);
        viewIndices.put(R.id.tv_kyc_arrow, 12);
        viewIndices.put(R.id.view_deposit, 13);
        viewIndices.put(R.id.img_deposit_icon, 14);
        viewIndices.put(R.id.tv_deposit, 15);
        viewIndices.put(R.id.view_line_withdrawal, 16);
        viewIndices.put(R.id.cl_withdraw, 17);
        viewIndices.put(R.id.view_withdraw, 18);
        viewIndices.put(R.id.img_withdrawal_icon, 19);
        viewIndices.put(R.id.view_transaction, 20);
        viewIndices.put(R.id.img_transaction_icon, 21);
        viewIndices.put(R.id.view_tickets, 22);
        viewIndices.put(R.id.img_ticket_icon, 23);
        viewIndices.put(R.id.img_ticket_new, 24);
        viewIndices.put(R.id.view_statuses, 25);
        viewIndices.put(R.id.img_status_icon, 26);
        viewIndices.put(R.id.cl_feedback, 27);
        viewIndices.put(R.id.view_feedback, 28);
        viewIndices.put(R.id.img_feedback_icon, 29);
        viewIndices.put(R.id.img_feedback_new, 30);
        viewIndices.put(R.id.cl_notification, 31);
        viewIndices.put(R.id.view_notification, 32);
        viewIndices.put(R.id.img_notification_icon, 33);
        viewIndices.put(R.id.img_notification_new, 34);
        viewIndices.put(R.id.view_region_language, 35);
        viewIndices.put(R.id.img_lan, 36);
        viewIndices.put(R.id.view_setting, 37);
        viewIndices.put(R.id.iv_setting, 38);
        viewIndices.put(R.id.tv_logout, 39);
        viewIndices.put(R.id.icon_ins, 40);
        viewIndices.put(R.id.icon_fb, 41);
        viewIndices.put(R.id.icon_youtube, 42);
        viewIndices.put(R.id.icon_tel, 43);
        viewIndices.put(R.id.icon_twiter, 44);
    }

    /**
     * Uses the same bits as the other variant. 0x2 comes from invalidateAll, and 0x1 can still be
     * set through onChangeIncludeBackBg even though no back bar is passed to the superclass here.
     * -1 marks a new binding as pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentMoreBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // 45 is the highest slot, 44, plus one. The null include argument means no slot holds a
        // nested binding.
        this(component, root, mapBindings(component, root, 45, null, viewIndices));
    }

    /**
     * Argument order is fixed by FragmentMoreBinding. The null after the logout text is the
     * back-bar parameter, and bindings[3] (img_full) fills the slot the other variant passes as
     * null.
     */
    private FragmentMoreBindingLandImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
                , (MyConstraintLayout) bindings[27]
                , (MyConstraintLayout) bindings[31]
                , (MyConstraintLayout) bindings[17]
                , (MyImageView) bindings[41]
                , (MyImageView) bindings[40]
                , (MyImageView) bindings[43]
                , (MyImageView) bindings[44]
                , (MyImageView) bindings[42]
                , (MyImageView) bindings[30]
                , (MyImageView) bindings[3]
                , (MyImageView) bindings[34]
                , (MyTextView) bindings[12]
                , (MyTextView) bindings[39]
                , null
                , (MyView) bindings[13]
                , (MyView) bindings[28]
                , (MyConstraintLayout) bindings[6]
                , (MyView) bindings[16]
                , (MyView) bindings[32]
                , (MyView) bindings[35]
                , (MyTextView) bindings[11]
                , (MyView) bindings[37]
                , (MyTextView) bindings[5]
                , (MyView) bindings[25]
                , (MyView) bindings[22]
                , (MyView) bindings[20]
                , (MyTextView) bindings[10]
                , (MyTextView) bindings[7]
                , (MyView) bindings[18]
        );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a lookup from the view finds it.
        setRootTag(root);
        // Overwrites the initial -1 with 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only this object's flags. Unlike the included variant, there is no child to
            // invalidate.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending status depends solely on this object's flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and nothing is stored, since this layout
        // declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 casts its object to ViewBackBarHBinding, so any other object type registered under
        // that id throws ClassCastException.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBackBg((ViewBackBarHBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBackBg(ViewBackBarHBinding IncludeBackBg, int fieldId) {
        // Only BR._all sets bit 0x1; a change to an individual field is ignored and returns false.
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
            // Clearing the flags is the whole execution step, since this variant sets no view
            // values and has no child to run.
            mDirtyFlags = 0;
        }
    }
}
