/*
 * Second binding for the same abstract type as FragmentTradeReconnectStubBindingImpl, built from a
 * view tree that has one more id-tagged view. The flow is the same: mapBindings fills a nine-slot
 * array, and the private constructor casts six slots into the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings then manage one dirty bit, with nothing bound by
 * expression.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class FragmentTradeReconnectStubBindingLandImpl extends FragmentTradeReconnectStubBinding {

    /**
     * The extra id takes slot 1, pushing every other id one slot higher than in the other binding:
     * layout_reconnect moves from 1 to 2 and view_loading from 6 to 7, so the array grows from 8
     * to 9 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_hide_view, 1);
        sViewsWithIds.put(R.id.layout_reconnect, 2);
        sViewsWithIds.put(R.id.tv_reconnect_des, 3);
        sViewsWithIds.put(R.id.tv_reconnect_content, 4);
        sViewsWithIds.put(R.id.tv_reconnect, 5);
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.view_loading, 7);
        sViewsWithIds.put(R.id.tv_connect_server, 8);
    }

    public long mDirtyFlags;

    public FragmentTradeReconnectStubBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTradeReconnectStubBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must follow the table above; reusing the other binding's indexes would
        // cast the wrong view, since every slot after 0 is shifted by one.
        this(bindingComponent, root, (MyLinearLayout) bindings[6], (MyLinearLayout) bindings[2],
            (MyRelativeLayout) bindings[0], (MyTextView) bindings[5], (MyTextView) bindings[4],
            (LottieAnimationView) bindings[7]);
        mDirtyFlags = -1L;
        // Clears the root tag read during mapping, then records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTradeReconnectStubBindingLandImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout loadingLayout,
            MyLinearLayout reconnectLayout, MyRelativeLayout rootLayout, MyTextView connectServerView, MyTextView reconnectView,
            LottieAnimationView loadingView) {
        super(bindingComponent, root, loadingLayout, reconnectLayout, rootLayout, connectServerView, reconnectView, loadingView);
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
