/*
 * Binds the portrait home screen's views into the fields of ActivityHomeBinding, with no data
 * binding. These include the tab radio group and its five buttons, the red-dot views, the roll
 * control and the click view. A 16-slot array filled by mapBindings from the id table is cast into
 * the shared constructor. The pop-up container and its backdrop have no portrait ids and are
 * passed as null. invalidateAll schedules a pass whose executeBindings only clears mDirtyFlags.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 and the root is 0, which gives the 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_click_view, 1);
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.tab_group, 3);
        sViewsWithIds.put(R.id.rb_trade, 4);
        sViewsWithIds.put(R.id.rb_details, 5);
        sViewsWithIds.put(R.id.rb_news, 6);
        sViewsWithIds.put(R.id.rb_help, 7);
        sViewsWithIds.put(R.id.rb_more, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_news_red, 10);
        sViewsWithIds.put(R.id.tv_feedback_red, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.view_roll, 13);
        sViewsWithIds.put(R.id.img_roll_type, 14);
        sViewsWithIds.put(R.id.vv_expand_shadow, 15);
    }

    public ActivityHomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position picks its field. landClickView is frame_click_view at slot 1,
        // viewLink is img_roll_type at slot 14, viewTouch is view_roll at slot 13, and
        // tvFeedbackRed reads slot 11 as an image view. The two nulls fill layoutContainerPop and
        // viewPopBg, so code using them must expect null in portrait.
        this(bindingComponent, root, (MyView) bindings[1], (View) bindings[2],
            (MyImageView) bindings[14], null, (MyRadioButton) bindings[5],
            (MyRadioButton) bindings[7], (MyRadioButton) bindings[8], (MyRadioButton) bindings[6],
            (MyRadioButton) bindings[4], (MyRadioGroup) bindings[3], (MyImageView) bindings[11],
            (MyTextView) bindings[10], (MyTextView) bindings[9], null, (MyView) bindings[13]);
        mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, MyView landClickView,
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
        // No variables; every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only resets the 0x1 that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
