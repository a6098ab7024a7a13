/*
 * Concrete binding for a layout whose root is a relative layout holding two linear layouts, text
 * views and a Lottie animation view. mapBindings fills an eight-slot array from the view tree. The
 * private constructor casts six of the slots into the parent's fields and marks the binding dirty.
 * The lifecycle methods then only set, test and clear a single dirty bit, because nothing is bound
 * by expression.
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

public class FragmentTradeReconnectStubBindingImpl extends FragmentTradeReconnectStubBinding {

    /**
     * Slot 0 is the root, so the seven ids fill slots 1 to 7 and mapBindings is asked for 8 slots;
     * an id absent from the inflated tree leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_reconnect, 1);
        sViewsWithIds.put(R.id.tv_reconnect_des, 2);
        sViewsWithIds.put(R.id.tv_reconnect_content, 3);
        sViewsWithIds.put(R.id.tv_reconnect, 4);
        sViewsWithIds.put(R.id.layout_loading, 5);
        sViewsWithIds.put(R.id.view_loading, 6);
        sViewsWithIds.put(R.id.tv_connect_server, 7);
    }

    public long mDirtyFlags;

    public FragmentTradeReconnectStubBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTradeReconnectStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MyLinearLayout) bindings[5], (MyLinearLayout) bindings[1],
            (MyRelativeLayout) bindings[0], (MyTextView) bindings[4], (MyTextView) bindings[3],
            (LottieAnimationView) bindings[6]);
        // Starts with every bit set so the binding counts as dirty until invalidateAll narrows the
        // flags to the single 0x1 bit and requests the first rebind.
        mDirtyFlags = -1L;
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentTradeReconnectStubBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout loadingLayout,
            MyLinearLayout reconnectLayout, MyRelativeLayout rootLayout, MyTextView connectServerView, MyTextView reconnectView,
            LottieAnimationView loadingView) {
        super(bindingComponent, root, loadingLayout, reconnectLayout, rootLayout, connectServerView, reconnectView, loadingView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings keeps returning true until that pass clears the flags.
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
