/*
 * Binds the landscape home screen into the same ActivityHomeBinding fields as the portrait
 * binding, from a larger 23-slot tree that also holds the pop-up container, its frame and its
 * backdrop. The private constructor casts slots into the shared constructor, then sets
 * frameContainerPop directly, a field the portrait binding does not assign. Beyond the mapping,
 * behaviour matches portrait: invalidateAll marks 0x1 and schedules a pass, and executeBindings
 * only clears mDirtyFlags.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.common.common_view.MyRadioGroup;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.R;

public class ActivityHomeBindingLandImpl extends ActivityHomeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 22 with the root at 0. For example, rb_trade is slot 9 here against
        // slot 4 in the portrait table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_left, 1);
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.layout_container_pop, 3);
        sViewsWithIds.put(R.id.frame_container_pop, 4);
        sViewsWithIds.put(R.id.frame_click_view, 5);
        sViewsWithIds.put(R.id.view_roll, 6);
        sViewsWithIds.put(R.id.img_roll_type, 7);
        sViewsWithIds.put(R.id.tab_group, 8);
        sViewsWithIds.put(R.id.rb_trade, 9);
        sViewsWithIds.put(R.id.rb_details, 10);
        sViewsWithIds.put(R.id.rb_news, 11);
        sViewsWithIds.put(R.id.rb_help, 12);
        sViewsWithIds.put(R.id.rb_more, 13);
        sViewsWithIds.put(R.id.img_menu_line, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.tv_news_red, 16);
        sViewsWithIds.put(R.id.line_feedback, 17);
        sViewsWithIds.put(R.id.tv_feedback_red, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.view_pop_bg, 20);
        sViewsWithIds.put(R.id.view_right, 21);
        sViewsWithIds.put(R.id.vv_expand_shadow, 22);
    }

    public ActivityHomeBindingLandImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    /**
     * Unlike portrait, layoutContainerPop (slot 3, layout_container_pop) and viewPopBg (slot 20,
     * view_pop_bg) receive real views, and tvFeedbackRed reads tv_feedback_red at slot 18.
     */
    private ActivityHomeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The landscape tree maps 23 slots (indices 0 to 22), against 16 in portrait. Each cast
        // below reads the slot of the landscape view at that index, so the indices from the
        // portrait branch cannot be reused here.
        // Arguments are passed by position. Their order must match the ActivityHomeBindingLandImpl
        // constructor, which differs from the portrait constructor above even where the local
        // names look alike.
        this(bindingComponent, root, (MyView) bindings[5], (View) bindings[2],
            (MyImageView) bindings[7], (MyConstraintLayout) bindings[3],
            (MyRadioButton) bindings[10], (MyRadioButton) bindings[12], (MyRadioButton) bindings[13],
            (MyRadioButton) bindings[11], (MyRadioButton) bindings[9], (MyRadioGroup) bindings[8],
            (MyImageView) bindings[18], (MyTextView) bindings[16], (MyTextView) bindings[15],
            (MyView) bindings[20], (MyView) bindings[6]);
        // frameContainerPop is not a constructor parameter, so it is assigned after this(...)
        // returns, from frame_container_pop at slot 4.
        this.frameContainerPop = (View) bindings[4];
        // The all-ones value lasts only until invalidateAll below narrows it to 0x1.
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public ActivityHomeBindingLandImpl(DataBindingComponent bindingComponent, View root, MyView landClickView,
            View frameContainer, MyImageView viewLink, MyConstraintLayout layoutContainerPop,
            MyRadioButton rbDetails, MyRadioButton rbHelp, MyRadioButton rbMore, MyRadioButton rbNews,
            MyRadioButton rbTrade, MyRadioGroup tabGroup, MyImageView tvFeedbackRed, MyTextView newsRedPoint,
            MyTextView tvTips, MyView viewPopBg, MyView viewTouch) {
        super(bindingComponent, root, landClickView, frameContainer, viewLink, layoutContainerPop, rbDetails,
                rbHelp, rbMore, rbNews, rbTrade, tabGroup, tvFeedbackRed, newsRedPoint, tvTips, viewPopBg,
                viewTouch);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: calling invalidateAll twice still leaves 0x1, and one pass
                // clears it.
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
        // This layout has no variables; every id returns true and nothing is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; no view here is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
