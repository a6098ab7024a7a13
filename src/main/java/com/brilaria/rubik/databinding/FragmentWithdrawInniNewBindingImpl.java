/*
 * Concrete binding for a large layout that nests one included layout and two ViewStubs among its
 * views. mapBindings walks the tree with both an include table and an id table, producing 38
 * slots: the root, the included binding, and 36 tagged views. The private constructor casts those
 * slots into the parent's fields, links the included binding and both stub proxies to this
 * binding, and requests a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding as well, so it refreshes, reports and
 * observes in step with this one.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;

public class FragmentWithdrawInniNewBindingImpl extends FragmentWithdrawInniNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 38 slots; setIncludes records that the root in
        // slot 0 contains the layout_back_view include, whose binding goes in slot 1 rather than a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0,
            new String[] {"layout_back_view"},
            new int[] {1},
            new int[] {R.layout.layout_back_view});
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the include, and
        // they run up to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_account_balance, 4);
        sViewsWithIds.put(R.id.et_withdraw_amount, 5);
        sViewsWithIds.put(R.id.tv_amount_error, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.cl_fee, 8);
        sViewsWithIds.put(R.id.tv_fee, 9);
        sViewsWithIds.put(R.id.tv_fee_value, 10);
        sViewsWithIds.put(R.id.tv_receivable, 11);
        sViewsWithIds.put(R.id.tv_receivable_value, 12);
        sViewsWithIds.put(R.id.cl_withdraw, 13);
        sViewsWithIds.put(R.id.v_space, 14);
        sViewsWithIds.put(R.id.tv_withdraw_to, 15);
        sViewsWithIds.put(R.id.ll_withdraw, 16);
        sViewsWithIds.put(R.id.rv_withdraw_data_list, 17);
        sViewsWithIds.put(R.id.tv_add_withdraw_account, 18);
        sViewsWithIds.put(R.id.cl_withdraw_account, 19);
        sViewsWithIds.put(R.id.iv_account_icon, 20);
        sViewsWithIds.put(R.id.tv_account_name, 21);
        sViewsWithIds.put(R.id.tv_account_code, 22);
        sViewsWithIds.put(R.id.tv_change, 23);
        sViewsWithIds.put(R.id.tv_withdraw_account_error, 24);
        sViewsWithIds.put(R.id.layout_faq, 25);
        sViewsWithIds.put(R.id.layout_progress, 26);
        sViewsWithIds.put(R.id.v_corner, 27);
        sViewsWithIds.put(R.id.iv_clock, 28);
        sViewsWithIds.put(R.id.tv_progress_desc, 29);
        sViewsWithIds.put(R.id.tv_progress_ok, 30);
        sViewsWithIds.put(R.id.linear_send_request, 31);
        sViewsWithIds.put(R.id.tv_withdraw, 32);
        sViewsWithIds.put(R.id.ll_go_to_deposit, 33);
        sViewsWithIds.put(R.id.tv_go_to_deposit, 34);
        sViewsWithIds.put(R.id.view_layout_error, 35);
        sViewsWithIds.put(R.id.view_retry_now, 36);
        sViewsWithIds.put(R.id.relative_contain, 37);
    }

    public long mDirtyFlags = -1L;

    public FragmentWithdrawInniNewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawInniNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 already holds a binding object created for the include, which is why it is cast
        // to LayoutBackViewBinding; slots 25 and 26 are ViewStubs and are wrapped in proxies.
        super(bindingComponent, root
            , (LayoutBackViewBinding) bindings[1]
            , (MyConstraintLayout) bindings[8]
            , (MyConstraintLayout) bindings[19]
            , (MyEditText) bindings[5]
            , (MyImageView) bindings[20]
            , new ViewStubProxy((ViewStub) bindings[25])
            , new ViewStubProxy((ViewStub) bindings[26])
            , (MyLinearLayout) bindings[31]
            , (MyLinearLayout) bindings[33]
            , (MyRelativeLayout) bindings[37]
            , (MyRecyclerView) bindings[17]
            , (NestedScrollView) bindings[3]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[22]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[34]
            , (MyTextView) bindings[30]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[32]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[15]
            , (MyConstraintLayout) bindings[27]
            , (MyView) bindings[14]
            , (MyLinearLayout) bindings[35]
            , (MyTextView) bindings[36]
            );
        // This field is not a constructor parameter, so the view in slot 13 is assigned after
        // super returns.
        this.layoutWithdrawContent = (View) bindings[13];
        // Makes this binding the containing binding of the include, so a rebind the included
        // binding requests is routed through this one.
        setContainedBinding(layoutBackView);
        layoutFaq.setContainingBinding(this);
        layoutProgress.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // invalidateAll uses bit 0x2, leaving bit 0x1 for onFieldChange to set on local field
            // 0. The included binding is invalidated too, so it refreshes in the same pass.
            mDirtyFlags = 0x2L;
        }
        layoutBackView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too, since executeBindings
        // runs it.
        if (layoutBackView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and only when the field id is 0. For example, flags of
        // 0x2 after invalidateAll become 0x3 on such a change and the method returns true, while
        // field id 5 or local field 1 leave the flags alone and return false.
        switch (localFieldId) {
            case 0 :
                // The included back view as a whole has changed.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as this
        // one.
        layoutBackView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding exists from construction, so unlike the stubs it is executed
        // without a null check.
        ViewDataBinding.executeBindingsOn(layoutBackView);
        // Stub layouts only have a binding once they have been inflated.
        if (layoutFaq.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(layoutFaq.getBinding());
        }
        if (layoutProgress.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(layoutProgress.getBinding());
        }
    }
}
