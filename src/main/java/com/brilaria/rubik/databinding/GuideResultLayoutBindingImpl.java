/*
 * Holds references to the guide result layout's views, found once at construction; with no
 * variables or observables, binding only toggles mDirtyFlags. Construction runs mapBindings over a
 * 7-slot array and casts the slots into the public constructor. It then clears the root tag,
 * stores the binding on the root and requests a first rebind, which sets the flag back to 0.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class GuideResultLayoutBindingImpl extends GuideResultLayoutBinding  {

    /**
     * Six ids take slots 1 to 6 and slot 0 is the root, giving the 7 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_demo_money, 1);
        sViewsWithIds.put(R.id.tv_demo_des, 2);
        sViewsWithIds.put(R.id.tv_go_trade, 3);
        sViewsWithIds.put(R.id.tv_watch_video_hint, 4);
        sViewsWithIds.put(R.id.relative_video, 5);
        sViewsWithIds.put(R.id.tv_video_time, 6);
    }

    public GuideResultLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Unpacks the mapped array. Parameter names differ from the view ids, so the slot decides the
     * view: tvAmount receives tv_demo_money from slot 1 and tvVideoTitle receives
     * tv_watch_video_hint from slot 4.
     */
    private GuideResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 slots. Slot 0 is the root linear layout, passed to the constructor as rootView.
        this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyRelativeLayout) bindings[5],
            (MyTextView) bindings[2], (MyTextView) bindings[1], (MyTextView) bindings[3],
            (MyTextView) bindings[6], (MyTextView) bindings[4]);
        // Marks everything dirty; invalidateAll at the end narrows the flag to 0x1.
        mDirtyFlags = -1L;
        // Clears the tag on the root received from slot 0, so the layout marker is not left on it
        // after mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public GuideResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout rootView, MyRelativeLayout relativeVideo, MyTextView tvTradeInfo,
            MyTextView tvAmount, MyTextView tvGoTrade, MyTextView tvTradeTime, MyTextView tvVideoTitle) {
        super(bindingComponent, root, rootView, relativeVideo, tvTradeInfo, tvAmount, tvGoTrade, tvTradeTime,
                tvVideoTitle);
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
        synchronized(this) {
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
    // dirty flag
    public long mDirtyFlags;
}
