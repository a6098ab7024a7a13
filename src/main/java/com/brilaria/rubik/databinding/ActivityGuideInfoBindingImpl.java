/*
 * Binds the trade guide screen: sixteen views and one ViewStub proxy are pulled from a 20-slot
 * array filled by mapBindings and handed to the base class. The stub at slot 19 is wrapped in a
 * ViewStubProxy that is given this binding, so the layout it inflates later can be bound under
 * this one. Each pass clears mDirtyFlags and, only once that inflation has happened, runs the stub
 * binding's pending work. Before inflation, a pass does nothing beyond clearing the flags.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.widget.view.GuideTradeCircleView;

/**
 * This class binds views only and declares no variables. The one piece of binding work is the
 * lazily inflated layout behind resultStub.
 */
public class ActivityGuideInfoBindingImpl extends ActivityGuideInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 19. Slot 19 (layout_guide_result) is the ViewStub, so it reaches the
        // constructor wrapped rather than cast to a view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_trade, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.lottie_guide_view, 3);
        sViewsWithIds.put(R.id.iv_placeholder, 4);
        sViewsWithIds.put(R.id.iv_trade_result, 5);
        sViewsWithIds.put(R.id.tv_guide_des, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.view_lottie_next, 8);
        sViewsWithIds.put(R.id.tv_done, 9);
        sViewsWithIds.put(R.id.view_lottie_done, 10);
        sViewsWithIds.put(R.id.linear_rate, 11);
        sViewsWithIds.put(R.id.tab_down, 12);
        sViewsWithIds.put(R.id.tv_down, 13);
        sViewsWithIds.put(R.id.view_lottie_tab_down, 14);
        sViewsWithIds.put(R.id.tab_up, 15);
        sViewsWithIds.put(R.id.tv_up, 16);
        sViewsWithIds.put(R.id.view_lottie_tab_up, 17);
        sViewsWithIds.put(R.id.guide_circle, 18);
        sViewsWithIds.put(R.id.layout_guide_result, 19);
    }

    public ActivityGuideInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Field names and ids do not line up: guideContent is linear_trade at slot 1, layoutTradeTab
     * is linear_rate at slot 11, and loadingView is iv_placeholder at slot 4. Only the slot number
     * ties a field to its view.
     */
    private ActivityGuideInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 slots cover indices 0 to 19. Slot 19 is a view stub and no slot holds an included
        // binding, so includes are passed as null.
        // Arguments are positional. stubProxy19 sits fourth, after the two images, not at the end,
        // so its position follows the constructor rather than the slot index.
        this(bindingComponent, root, (GuideTradeCircleView) bindings[18], (MyImageView) bindings[4],
            (MyImageView) bindings[5], new ViewStubProxy((android.view.ViewStub) bindings[19]),
            (MyLinearLayout) bindings[11], (MyLinearLayout) bindings[1],
            (LottieAnimationView) bindings[3], (MyRelativeLayout) bindings[12],
            (MyRelativeLayout) bindings[15], (MyTextView) bindings[9], (MyTextView) bindings[6],
            (MyTextView) bindings[7], (MyTextView) bindings[2], (LottieAnimationView) bindings[10],
            (LottieAnimationView) bindings[8], (LottieAnimationView) bindings[14],
            (LottieAnimationView) bindings[17]);
        mDirtyFlags = -1L;
        // The proxy needs this containing binding when the stub inflates, to bind the new layout
        // with the same binding component, so it is set here, before any inflation can occur.
        this.resultStub.setContainingBinding(this);
        ((com.brilaria.common.common_view.MyScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityGuideInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideTradeCircleView guideCircleView, MyImageView loadingView, MyImageView ivTradeResult,
            ViewStubProxy resultStub, MyLinearLayout layoutTradeTab, MyLinearLayout guideContent,
            LottieAnimationView lottieGuide, MyRelativeLayout tabDown, MyRelativeLayout tabUp,
            MyTextView tvDone, MyTextView tvGuideInfo, MyTextView tvNext, MyTextView tvSkip,
            LottieAnimationView viewLottieDone, LottieAnimationView viewLottieNext,
            LottieAnimationView viewLottieTabDown, LottieAnimationView viewLottieTabUp) {
        super(bindingComponent, root, guideCircleView, loadingView, ivTradeResult, resultStub, layoutTradeTab,
                guideContent, lottieGuide, tabDown, tabUp, tvDone, tvGuideInfo, tvNext, tvSkip,
                viewLottieDone, viewLottieNext, viewLottieTabDown, viewLottieTabUp);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing in this binding is tracked separately; any
                // nonzero value means a pass is due.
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
        // There are no variables; true is returned for every id and nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so there is never a reason to request a
        // rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the stub check, so the pass counts as done even while the
            // stub is still uninflated.
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once it has been inflated
        if (resultStub.getBinding() != null) {
            // executeBindingsOn runs the inflated layout's pending bindings as part of this pass.
            executeBindingsOn(resultStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
