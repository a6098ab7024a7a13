/*
 * Binds the landscape trade-screen layout to the fields of FragmentTradeBinding. sViewsWithIds
 * gives each of 72 view IDs a slot from 1 to 72, and mapBindings fills a 73-slot array from the
 * inflated tree, which the constructor casts into the base constructor. All eight ViewStub slots
 * become ViewStubProxy objects linked back to this binding, so stub layouts inflated later get
 * child bindings. No variables or observables are bound. The dirty flag only marks a requested
 * rebind, and executeBindings clears it and flushes every inflated stub's binding, stubPrimary
 * included.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.rubik.R;

/**
 * Shares its fields with the portrait binding through FragmentTradeBinding. The two differ only in
 * slot numbers and in which fields receive a view.
 */
public class FragmentTradeBindingLandImpl extends FragmentTradeBinding  {

    /**
     * Slot numbers belong to this layout alone. tv_current_time is slot 48 here but 67 in the
     * portrait table, so indices can't be copied between the two classes. Slot 0 is the root,
     * which is why the last ID, vv_expand_margin, takes 72 and the array holds 73 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_account_bg, 1);
        sViewsWithIds.put(R.id.view_account_name, 2);
        sViewsWithIds.put(R.id.view_amount, 3);
        sViewsWithIds.put(R.id.view_account_area, 4);
        sViewsWithIds.put(R.id.tv_account_area_bg, 5);
        sViewsWithIds.put(R.id.img_account_area, 6);
        sViewsWithIds.put(R.id.view_account_state_text, 7);
        sViewsWithIds.put(R.id.view_active_stub, 8);
        sViewsWithIds.put(R.id.kchart_fragment_layout, 9);
        sViewsWithIds.put(R.id.kyc_view_stub, 10);
        sViewsWithIds.put(R.id.view_shadow, 11);
        sViewsWithIds.put(R.id.view_percent_stub, 12);
        sViewsWithIds.put(R.id.view_chart_loading, 13);
        sViewsWithIds.put(R.id.img_icon, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.tv_ex_profit_title, 16);
        sViewsWithIds.put(R.id.tv_ex_profit_value, 17);
        sViewsWithIds.put(R.id.view_input_bg, 18);
        sViewsWithIds.put(R.id.view_input_root, 19);
        sViewsWithIds.put(R.id.view_input_loading, 20);
        sViewsWithIds.put(R.id.view_delete, 21);
        sViewsWithIds.put(R.id.view_add, 22);
        sViewsWithIds.put(R.id.iv_remove, 23);
        sViewsWithIds.put(R.id.iv_add, 24);
        sViewsWithIds.put(R.id.layout_invest, 25);
        sViewsWithIds.put(R.id.tv_currency_unit, 26);
        sViewsWithIds.put(R.id.view_input, 27);
        sViewsWithIds.put(R.id.view_center, 28);
        sViewsWithIds.put(R.id.view_time_input_bg, 29);
        sViewsWithIds.put(R.id.view_time_input_root, 30);
        sViewsWithIds.put(R.id.view_time_delete, 31);
        sViewsWithIds.put(R.id.view_time_add, 32);
        sViewsWithIds.put(R.id.iv_time_remove, 33);
        sViewsWithIds.put(R.id.iv_time_add, 34);
        sViewsWithIds.put(R.id.layout_time_limit, 35);
        sViewsWithIds.put(R.id.view_time_input, 36);
        sViewsWithIds.put(R.id.view_openbutton_loading, 37);
        sViewsWithIds.put(R.id.view_arrow_up, 38);
        sViewsWithIds.put(R.id.view_arrow_down, 39);
        sViewsWithIds.put(R.id.view_red_loading, 40);
        sViewsWithIds.put(R.id.view_red_lilv, 41);
        sViewsWithIds.put(R.id.view_red_img, 42);
        sViewsWithIds.put(R.id.view_put_animal, 43);
        sViewsWithIds.put(R.id.view_blue_loading, 44);
        sViewsWithIds.put(R.id.view_blue_bili, 45);
        sViewsWithIds.put(R.id.view_blue_bili_img, 46);
        sViewsWithIds.put(R.id.view_call_animal, 47);
        sViewsWithIds.put(R.id.tv_current_time, 48);
        sViewsWithIds.put(R.id.confirm_view, 49);
        sViewsWithIds.put(R.id.view_product_close_stub, 50);
        sViewsWithIds.put(R.id.layout_product_area, 51);
        sViewsWithIds.put(R.id.layout_product_info, 52);
        sViewsWithIds.put(R.id.view_product_name, 53);
        sViewsWithIds.put(R.id.view_product_icon, 54);
        sViewsWithIds.put(R.id.view_pruduct_down_icon, 55);
        sViewsWithIds.put(R.id.view_product_interest_rate, 56);
        sViewsWithIds.put(R.id.layout_right_area, 57);
        sViewsWithIds.put(R.id.view_like_type, 58);
        sViewsWithIds.put(R.id.view_line_type, 59);
        sViewsWithIds.put(R.id.view_time_type, 60);
        sViewsWithIds.put(R.id.view_theme_type, 61);
        sViewsWithIds.put(R.id.view_roll, 62);
        sViewsWithIds.put(R.id.img_like, 63);
        sViewsWithIds.put(R.id.img_line_type, 64);
        sViewsWithIds.put(R.id.tv_time_type, 65);
        sViewsWithIds.put(R.id.img_theme_type, 66);
        sViewsWithIds.put(R.id.img_roll_type, 67);
        sViewsWithIds.put(R.id.view_reconnect_stub, 68);
        sViewsWithIds.put(R.id.view_active_float_stub, 69);
        sViewsWithIds.put(R.id.layout_down_order_intercept, 70);
        sViewsWithIds.put(R.id.vv_expand_shadow, 71);
        sViewsWithIds.put(R.id.vv_expand_margin, 72);
    }

    /**
     * Set to -1, every bit on, when fields initialize right after the base constructor returns. It
     * is replaced by 1 when the constructor ends in invalidateAll, and any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from an already inflated root and passes it to the private
     * constructor.
     */
    public FragmentTradeBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        // The 73 must stay one above the largest slot in sViewsWithIds. The null means no included
        // layouts are mapped, and a slot whose ID isn't found in the tree is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, null, sViewsWithIds));
    }
    /**
     * Worked example: R.id.confirm_view maps to 49, so bindings[49] is wrapped as the first
     * ViewStubProxy argument. The portrait binding passes null in that same position. Likewise
     * bindings[4], view_account_area, fills the position right after tv_time_type, which is null
     * in portrait.
     */
    private FragmentTradeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order exactly, and each cast must
        // match the layout's view class. Unlike portrait, every field receives a view here,
        // including stubPrimary and the input background views.
        super(bindingComponent, root
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
            , (com.brilaria.common.common_view.MyImageView) bindings[6]
            , (com.brilaria.common.common_view.MyImageView) bindings[14]
            , (com.brilaria.common.common_view.MyImageView) bindings[63]
            , (com.brilaria.common.common_view.MyImageView) bindings[64]
            , (com.brilaria.common.common_view.MyImageView) bindings[67]
            , (com.brilaria.common.common_view.MyImageView) bindings[66]
            , (com.brilaria.common.common_view.MyImageView) bindings[24]
            , (com.brilaria.common.common_view.MyImageView) bindings[23]
            , (com.brilaria.common.common_view.MyImageView) bindings[34]
            , (com.brilaria.common.common_view.MyImageView) bindings[33]
            , (com.brilaria.rubik.chart.KChartFrameLayout) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[70])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[25]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[51]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[57]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[35]
            , (com.brilaria.common.common_view.MyTextView) bindings[5]
            , (com.brilaria.common.common_view.MyTextView) bindings[26]
            , (com.brilaria.common.common_view.MyTextView) bindings[48]
            , (com.brilaria.common.common_view.MyTextView) bindings[16]
            , (com.brilaria.common.common_view.MyTextView) bindings[17]
            , (com.brilaria.common.common_view.MyTextView) bindings[65]
            , (com.brilaria.common.common_view.MyView) bindings[4]
            , (com.brilaria.common.common_view.MyView) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[2]
            , (com.brilaria.common.common_view.MyTextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[69])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (com.brilaria.common.common_view.MyView) bindings[22]
            , (com.brilaria.widget.view.WidgetAutofitTextView) bindings[3]
            , (com.brilaria.common.common_view.MyView) bindings[39]
            , (com.brilaria.common.common_view.MyView) bindings[38]
            , (com.brilaria.common.common_view.MyTextView) bindings[45]
            , (com.brilaria.common.common_view.MyTextView) bindings[46]
            , (com.brilaria.common.common_view.MyTextView) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (com.brilaria.rubik.view.ChartLoadingView) bindings[13]
            , (com.brilaria.common.common_view.MyView) bindings[21]
            , (com.brilaria.common.common_view.MyTextView) bindings[27]
            , (com.brilaria.common.common_view.MyView) bindings[18]
            , (com.brilaria.common.common_view.MyView) bindings[20]
            , (com.brilaria.common.common_view.MyView) bindings[19]
            , (com.brilaria.common.common_view.MyView) bindings[59]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (com.brilaria.common.common_view.MyImageView) bindings[54]
            , (com.brilaria.common.common_view.MyTextView) bindings[56]
            , (com.brilaria.common.common_view.MyTextView) bindings[53]
            , (com.brilaria.common.common_view.MyImageView) bindings[55]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[68])
            , (com.brilaria.common.common_view.MyTextView) bindings[42]
            , (com.brilaria.common.common_view.MyTextView) bindings[41]
            , (com.brilaria.common.common_view.MyTextView) bindings[40]
            , (com.brilaria.common.common_view.MyView) bindings[62]
            , (com.brilaria.common.common_view.MyView) bindings[61]
            , (com.brilaria.common.common_view.MyView) bindings[32]
            , (com.brilaria.common.common_view.MyView) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[36]
            , (com.brilaria.common.common_view.MyView) bindings[29]
            , (com.brilaria.common.common_view.MyView) bindings[30]
            , (com.brilaria.common.common_view.MyView) bindings[60]
            , (com.brilaria.common.common_view.MyView) bindings[72]
            );
        // Each proxy needs its containing binding before its stub can inflate. stubPrimary exists
        // only in this layout, so only this binding wires it.
        this.stubPrimary.setContainingBinding(this);
        // These reads depend on the super call having stored the proxies, so linking must come
        // after it.
        this.stubSecondary.setContainingBinding(this);
        this.stubTertiary.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        this.stubQuaternary.setContainingBinding(this);
        this.stubQuinary.setContainingBinding(this);
        this.stubSenary.setContainingBinding(this);
        this.stubSeptenary.setContainingBinding(this);
        this.stubOctonary.setContainingBinding(this);
        // The root's layout tag was cleared just above, so setRootTag can record this binding on
        // the root for later lookup from the view.
        setRootTag(root);
        // Called after every proxy is linked, so the rebind it schedules can reach each stub. It
        // sets the flag to 1 and asks for executeBindings later rather than running it now.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings so the flag is never read
        // mid-write.
        synchronized(this) {
                // Overwrites rather than adds bits, so repeated calls before a rebind leave the
                // same value, 1.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; requestRebind hands the actual binding pass to the framework for
        // later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction through the first executeBindings, since invalidateAll
            // leaves 1 and only executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing anything; the class holds no variable
        // fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can call for a rebind, so false is
        // returned for every field.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing before the stubs are processed means an invalidateAll during this pass sets
            // the flag again and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Unlike portrait, stubPrimary holds a proxy here and is checked first. For every proxy,
        // getBinding is null until its stub has been inflated, so only inflated stubs are rebound,
        // immediately, through executeBindingsOn in field order.
        if (this.stubPrimary.getBinding() != null) {
            executeBindingsOn(stubPrimary.getBinding());
        }
        if (this.stubSecondary.getBinding() != null) {
            executeBindingsOn(stubSecondary.getBinding());
        }
        if (this.stubTertiary.getBinding() != null) {
            executeBindingsOn(stubTertiary.getBinding());
        }
        if (this.stubQuaternary.getBinding() != null) {
            executeBindingsOn(stubQuaternary.getBinding());
        }
        if (this.stubQuinary.getBinding() != null) {
            executeBindingsOn(stubQuinary.getBinding());
        }
        if (this.stubSenary.getBinding() != null) {
            executeBindingsOn(stubSenary.getBinding());
        }
        if (this.stubSeptenary.getBinding() != null) {
            executeBindingsOn(stubSeptenary.getBinding());
        }
        if (this.stubOctonary.getBinding() != null) {
            executeBindingsOn(stubOctonary.getBinding());
        }
    }
}
