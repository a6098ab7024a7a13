package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;

/**
 * Binding for the video error layout. No expressions are bound, so it only tracks whether a rebind
 * is pending.
 */
public class ViewPixVedioErrorBindingImpl extends ViewPixVedioErrorBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 while a full rebind is pending, 0 once bindings ran
    public long mDirtyFlags;

    static {
        // Eighteen views take indexes 1 to 18, and index 0 stays with the root view.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.view_loading, 2);
        sViewsWithIds.put(R.id.layout_reload, 3);
        sViewsWithIds.put(R.id.tv_here_click, 4);
        sViewsWithIds.put(R.id.tv_reload, 5);
        sViewsWithIds.put(R.id.layout_des, 6);
        sViewsWithIds.put(R.id.tv_close, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.layout_one, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.layout_two, 11);
        sViewsWithIds.put(R.id.tv_two, 12);
        sViewsWithIds.put(R.id.layout_three, 13);
        sViewsWithIds.put(R.id.tv_three, 14);
        sViewsWithIds.put(R.id.layout_four, 15);
        sViewsWithIds.put(R.id.tv_four, 16);
        sViewsWithIds.put(R.id.layout_five, 17);
        sViewsWithIds.put(R.id.tv_five, 18);
    }

    public ViewPixVedioErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ViewPixVedioErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot os[0] of this layout is a MyRelativeLayout, and there are 19 slots,
        // indices 0 to 18. The root is reached by casting the slot, not through a rootLayout
        // field.
        this(bindingComponent, root, (MyLinearLayout) bindings[6], (MyLinearLayout) bindings[3],
            (MyTextView) bindings[7], (MyTextView) bindings[4], (MyTextView) bindings[5],
            (MyView) bindings[1], (LottieAnimationView) bindings[2]);
        mDirtyFlags = -1L;
        ((com.brilaria.common.common_view.MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewPixVedioErrorBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout layoutDes, MyLinearLayout layoutReload, MyTextView tvClose, MyTextView tvHereClick,
            MyTextView tvReload, MyView viewBg, LottieAnimationView viewLoading) {
        super(bindingComponent, root, layoutDes, layoutReload, tvClose, tvHereClick, tvReload, viewBg,
                viewLoading);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so the scheduled pass sees the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means pending, and there are no includes to ask.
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
            // There are no expressions to apply, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
