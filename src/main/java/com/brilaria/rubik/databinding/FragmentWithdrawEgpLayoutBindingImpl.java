/*
 * Concrete binding for a layout that holds two ViewStubs alongside text views, an input field and
 * a relative layout. The public constructor has mapBindings fill a fifteen-slot array. The private
 * one wraps both stubs in ViewStubProxy objects, passes them with the other views to the parent,
 * links each proxy back to this binding and requests a rebind. executeBindings clears the dirty
 * flags and then runs pending bindings on whichever stub has been inflated.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;

public class FragmentWithdrawEgpLayoutBindingImpl extends FragmentWithdrawEgpLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_account_value, 2);
        sViewsWithIds.put(R.id.tv_amount_title, 3);
        sViewsWithIds.put(R.id.tv_amount_error, 4);
        sViewsWithIds.put(R.id.tv_amount_unit, 5);
        sViewsWithIds.put(R.id.edit_withdrawal_value, 6);
        sViewsWithIds.put(R.id.tv_max_amount_des, 7);
        sViewsWithIds.put(R.id.tv_max_amount_value, 8);
        sViewsWithIds.put(R.id.tv_bank_account_des, 9);
        sViewsWithIds.put(R.id.edit_layout, 10);
        sViewsWithIds.put(R.id.complete_layout, 11);
        sViewsWithIds.put(R.id.linear_send_request, 12);
        sViewsWithIds.put(R.id.tv_send_request, 13);
        sViewsWithIds.put(R.id.layout_loading, 14);
    }

    /**
     * Initialised at declaration, so it is already -1 when the constructor body runs after super
     * returns; invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentWithdrawEgpLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Slots 10 and 11 are wrapped rather than cast, because a ViewStub is replaced in the tree
     * once inflated and the proxy keeps track of the inflated view and its binding.
     */
    private FragmentWithdrawEgpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[10])
            , (ClearEditInputText) bindings[6]
            , (MyRelativeLayout) bindings[14]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[13]
            );
        // ViewStubProxy uses its containing binding to bind the new content when its stub
        // inflates, so both links must be set before either stub is inflated.
        stubCompleteInfo.setContainingBinding(this);
        stubEditInfo.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Stub layouts only have a binding once they have been inflated.
        if (stubCompleteInfo.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubCompleteInfo.getBinding());
        }
        if (stubEditInfo.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubEditInfo.getBinding());
        }
    }
}
