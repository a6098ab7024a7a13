/*
 * Concrete binding that finds its views by slot, stores them through the abstract parent, and runs
 * an empty rebind cycle. The public constructor has mapBindings walk the view tree into a
 * four-slot array. The private one casts the slots into the parent's fields and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings then set, test and clear one dirty
 * bit, since nothing is bound by expression.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class FragmentTradeProductCloseStubBindingImpl extends FragmentTradeProductCloseStubBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * three ids take slots 1 to 3 and the array needs 4 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_open_time, 1);
        sViewsWithIds.put(R.id.view_close_suggest, 2);
        sViewsWithIds.put(R.id.view_close_suggest_product, 3);
    }

    public long mDirtyFlags;

    public FragmentTradeProductCloseStubBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[2],
            (MyTextView) bindings[3], (MyTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layout,
            MyTextView openTimeView, MyTextView closeSuggestView, MyTextView closeSuggestProductView) {
        super(bindingComponent, root, layout, openTimeView, closeSuggestView, closeSuggestProductView);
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
    }
}
