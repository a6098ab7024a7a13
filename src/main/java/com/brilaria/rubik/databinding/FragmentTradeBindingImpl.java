/*
 * Wires the portrait trade-screen layout to the fields of FragmentTradeBinding. sViewsWithIds
 * gives each view ID a slot in an array that mapBindings fills from the inflated tree, and the
 * constructor casts those slots into the base constructor in its fixed parameter order. Seven
 * ViewStub slots are wrapped in ViewStubProxy objects and linked back to this binding, so layouts
 * inflated from those stubs can get child bindings. No variables or observable fields are bound,
 * so the dirty flag only records that a rebind was requested. executeBindings clears that flag and
 * flushes whichever stub bindings exist.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.rubik.R;

/**
 * Callers reach this class through FragmentTradeBinding, the same type as the landscape binding,
 * so code using the shared fields must allow for the ones this layout leaves null.
 */
public class FragmentTradeBindingImpl extends FragmentTradeBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so IDs
     * take 1 through 69 and the array has 70 entries. For example, R.id.view_account_bg maps to 1,
     * so bindings[1] is cast to MyView and passed to the base constructor. A new ID needs an
     * unused slot, a larger array size in the public constructor and a matching argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_account_bg, 1);
        sViewsWithIds.put(R.id.view_account_name, 2);
        sViewsWithIds.put(R.id.view_amount, 3);
        sViewsWithIds.put(R.id.view_account_state_text, 4);
        sViewsWithIds.put(R.id.view_active_stub, 5);
        sViewsWithIds.put(R.id.vv_bottom, 6);
        sViewsWithIds.put(R.id.kchart_fragment_layout, 7);
        sViewsWithIds.put(R.id.kyc_view_stub, 8);
        sViewsWithIds.put(R.id.view_shadow, 9);
        sViewsWithIds.put(R.id.view_percent_stub, 10);
        sViewsWithIds.put(R.id.view_chart_loading, 11);
        sViewsWithIds.put(R.id.img_icon, 12);
        sViewsWithIds.put(R.id.layout_bottom, 13);
        sViewsWithIds.put(R.id.tv_ex_profit_title, 14);
        sViewsWithIds.put(R.id.tv_ex_profit_value, 15);
        sViewsWithIds.put(R.id.view_input_root, 16);
        sViewsWithIds.put(R.id.view_input_loading, 17);
        sViewsWithIds.put(R.id.view_delete, 18);
        sViewsWithIds.put(R.id.view_add, 19);
        sViewsWithIds.put(R.id.iv_remove, 20);
        sViewsWithIds.put(R.id.iv_add, 21);
        sViewsWithIds.put(R.id.layout_invest, 22);
        sViewsWithIds.put(R.id.tv_currency_unit, 23);
        sViewsWithIds.put(R.id.view_input, 24);
        sViewsWithIds.put(R.id.view_center, 25);
        sViewsWithIds.put(R.id.view_time_input_root, 26);
        sViewsWithIds.put(R.id.view_time_delete, 27);
        sViewsWithIds.put(R.id.view_time_add, 28);
        sViewsWithIds.put(R.id.iv_time_remove, 29);
        sViewsWithIds.put(R.id.iv_time_add, 30);
        sViewsWithIds.put(R.id.layout_time_limit, 31);
        sViewsWithIds.put(R.id.view_time_input, 32);
        sViewsWithIds.put(R.id.view_openbutton_loading, 33);
        sViewsWithIds.put(R.id.view_arrow_up, 34);
        sViewsWithIds.put(R.id.view_arrow_down, 35);
        sViewsWithIds.put(R.id.view_red_loading, 36);
        sViewsWithIds.put(R.id.view_red_lilv, 37);
        sViewsWithIds.put(R.id.view_red_img, 38);
        sViewsWithIds.put(R.id.view_put_animal, 39);
        sViewsWithIds.put(R.id.view_blue_loading, 40);
        sViewsWithIds.put(R.id.view_blue_bili, 41);
        sViewsWithIds.put(R.id.view_blue_bili_img, 42);
        sViewsWithIds.put(R.id.view_call_animal, 43);
        sViewsWithIds.put(R.id.view_product_close_stub, 44);
        sViewsWithIds.put(R.id.layout_product_area, 45);
        sViewsWithIds.put(R.id.layout_product_info, 46);
        sViewsWithIds.put(R.id.view_product_name, 47);
        sViewsWithIds.put(R.id.tv_flash, 48);
        sViewsWithIds.put(R.id.view_product_icon, 49);
        sViewsWithIds.put(R.id.view_pruduct_down_icon, 50);
        sViewsWithIds.put(R.id.view_product_interest_rate, 51);
        sViewsWithIds.put(R.id.layout_right_area, 52);
        sViewsWithIds.put(R.id.view_line_type, 53);
        sViewsWithIds.put(R.id.view_time_type, 54);
        sViewsWithIds.put(R.id.view_theme_type, 55);
        sViewsWithIds.put(R.id.view_roll, 56);
        sViewsWithIds.put(R.id.img_line_type, 57);
        sViewsWithIds.put(R.id.tv_time_type, 58);
        sViewsWithIds.put(R.id.img_theme_type, 59);
        sViewsWithIds.put(R.id.img_roll_type, 60);
        sViewsWithIds.put(R.id.img_like, 61);
        sViewsWithIds.put(R.id.view_reconnect_stub, 62);
        sViewsWithIds.put(R.id.view_active_float_stub, 63);
        sViewsWithIds.put(R.id.layout_down_order_intercept, 64);
        sViewsWithIds.put(R.id.tv_account_area_bg, 65);
        sViewsWithIds.put(R.id.img_account_area, 66);
        sViewsWithIds.put(R.id.tv_current_time, 67);
        sViewsWithIds.put(R.id.vv_expand_shadow, 68);
        sViewsWithIds.put(R.id.vv_expand_margin, 69);
    }

    /**
     * Starts at -1, with every bit set, because field initializers run right after the base
     * constructor returns. The constructor then ends in invalidateAll, which narrows it to the
     * single bit 1. Any nonzero value counts as a pending rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point that builds the bindings array from an already inflated root before handing off
     * to the private constructor.
     */
    public FragmentTradeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 70 must equal the highest slot in sViewsWithIds plus one for the root. The null
        // means no included layouts are mapped. mapBindings leaves a slot null when no view in the
        // tree carries its ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
    }
    private FragmentTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four parameters get null because this layout maps no view to them: the first argument
        // and the ones after tv_time_type, view_input and view_time_input. In the landscape
        // binding these receive confirm_view, view_account_area, view_input_bg and
        // view_time_input_bg, so those base fields are null only when this class is used. Each
        // ViewStub slot is wrapped in a new ViewStubProxy rather than passed raw.
        super(bindingComponent, root, null
            , (com.brilaria.common.common_view.MyImageView) bindings[66]
            , (com.brilaria.common.common_view.MyImageView) bindings[12]
            , (com.brilaria.common.common_view.MyImageView) bindings[61]
            , (com.brilaria.common.common_view.MyImageView) bindings[57]
            , (com.brilaria.common.common_view.MyImageView) bindings[60]
            , (com.brilaria.common.common_view.MyImageView) bindings[59]
            , (com.brilaria.common.common_view.MyImageView) bindings[21]
            , (com.brilaria.common.common_view.MyImageView) bindings[20]
            , (com.brilaria.common.common_view.MyImageView) bindings[30]
            , (com.brilaria.common.common_view.MyImageView) bindings[29]
            , (com.brilaria.rubik.chart.KChartFrameLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[64])
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[22]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[45]
            , (com.brilaria.common.common_view.MyConstraintLayout) bindings[52]
            , (com.brilaria.common.common_view.MyLinearLayout) bindings[31]
            , (com.brilaria.common.common_view.MyTextView) bindings[65]
            , (com.brilaria.common.common_view.MyTextView) bindings[23]
            , (com.brilaria.common.common_view.MyTextView) bindings[67]
            , (com.brilaria.common.common_view.MyTextView) bindings[14]
            , (com.brilaria.common.common_view.MyTextView) bindings[15]
            , (com.brilaria.common.common_view.MyTextView) bindings[58]
            , null
            , (com.brilaria.common.common_view.MyView) bindings[1]
            , (com.brilaria.common.common_view.MyTextView) bindings[2]
            , (com.brilaria.common.common_view.MyTextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[63])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.brilaria.common.common_view.MyView) bindings[19]
            , (com.brilaria.widget.view.WidgetAutofitTextView) bindings[3]
            , (com.brilaria.common.common_view.MyView) bindings[35]
            , (com.brilaria.common.common_view.MyView) bindings[34]
            , (com.brilaria.common.common_view.MyTextView) bindings[41]
            , (com.brilaria.common.common_view.MyTextView) bindings[42]
            , (com.brilaria.common.common_view.MyTextView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (com.brilaria.rubik.view.ChartLoadingView) bindings[11]
            , (com.brilaria.common.common_view.MyView) bindings[18]
            , (com.brilaria.common.common_view.MyTextView) bindings[24]
            , null
            , (com.brilaria.common.common_view.MyView) bindings[17]
            , (com.brilaria.common.common_view.MyView) bindings[16]
            , (com.brilaria.common.common_view.MyView) bindings[53]
            , (com.brilaria.common.common_view.MyTextView) bindings[33]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , (com.brilaria.common.common_view.MyImageView) bindings[49]
            , (com.brilaria.common.common_view.MyTextView) bindings[51]
            , (com.brilaria.common.common_view.MyTextView) bindings[47]
            , (com.brilaria.common.common_view.MyImageView) bindings[50]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[62])
            , (com.brilaria.common.common_view.MyTextView) bindings[38]
            , (com.brilaria.common.common_view.MyTextView) bindings[37]
            , (com.brilaria.common.common_view.MyTextView) bindings[36]
            , (com.brilaria.common.common_view.MyView) bindings[56]
            , (com.brilaria.common.common_view.MyView) bindings[55]
            , (com.brilaria.common.common_view.MyView) bindings[28]
            , (com.brilaria.common.common_view.MyView) bindings[27]
            , (com.brilaria.common.common_view.MyTextView) bindings[32]
            , null
            , (com.brilaria.common.common_view.MyView) bindings[26]
            , (com.brilaria.common.common_view.MyView) bindings[54]
            , (com.brilaria.common.common_view.MyView) bindings[69]
            );
        // Only the seven proxies built above are linked. The first base parameter was passed as
        // null, so calling setContainingBinding on stubPrimary here would throw a
        // NullPointerException. Linking lets each stub's inflated layout get a binding that
        // getBinding can later return.
        this.stubSecondary.setContainingBinding(this);
        this.stubTertiary.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
        this.stubQuaternary.setContainingBinding(this);
        this.stubQuinary.setContainingBinding(this);
        this.stubSenary.setContainingBinding(this);
        this.stubSeptenary.setContainingBinding(this);
        this.stubOctonary.setContainingBinding(this);
        // The root's layout tag has already been cleared, so setRootTag can record this binding on
        // the root view, where it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field and proxy is in place, so the rebind it schedules sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags never interleave.
        synchronized(this) {
                // The previous value is overwritten rather than combined, so several calls before
                // a rebind leave the same state as one.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind asks the framework to run executeBindings later
        // instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll, because only executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Answers true for any variableId and stores nothing; the class has no variable fields to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so false is returned for every change and no rebind follows
        // from this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroed before the stubs are processed. An invalidateAll that arrives during this
            // pass sets the flag again and requests another rebind instead of being wiped out.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated with a binding, so stubs not yet
        // shown are skipped. executeBindingsOn flushes an inflated child's pending work at once,
        // in field order from stubSecondary to stubOctonary. stubPrimary is absent here because it
        // is null in this layout.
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
