/*
 * Collects a screen's views: a GuideTradeCircleView, five LottieAnimationView instances, tab
 * containers, the text views tvDone, tvNext and tvSkip, and a ViewStubProxy for a result view. The
 * Impl passes all seventeen references once, and no field is reassigned afterward.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.GuideTradeCircleView;

/**
 * Views of layout activity_guide_info, mapped by ActivityGuideInfoBindingImpl.
 */
public abstract class ActivityGuideInfoBinding extends ViewDataBinding {
  public final GuideTradeCircleView guideCircleView;

  /**
   * loadingView and ivTradeResult are both MyImageView and adjacent in the constructor. Their
   * order in the Impl alone fixes which field holds which image.
   */
  public final MyImageView loadingView;

  public final MyImageView ivTradeResult;

  /**
   * resultStub wraps a ViewStub. Its inflated view and binding can be reached only after
   * inflation, so code that reads them must check isInflated() first.
   */
  public final ViewStubProxy resultStub;

  public final MyLinearLayout layoutTradeTab;

  public final MyLinearLayout guideContent;

  public final LottieAnimationView lottieGuide;

  public final MyRelativeLayout tabDown;

  public final MyRelativeLayout tabUp;

  public final MyTextView tvDone;

  public final MyTextView tvGuideInfo;

  public final MyTextView tvNext;

  public final MyTextView tvSkip;

  /**
   * The four LottieAnimationView fields after lottieGuide are distinct instances. Starting or
   * stopping one has no effect on the others.
   */
  public final LottieAnimationView viewLottieDone;

  public final LottieAnimationView viewLottieNext;

  public final LottieAnimationView viewLottieTabDown;

  public final LottieAnimationView viewLottieTabUp;

  protected ActivityGuideInfoBinding(DataBindingComponent _bindingComponent, View _root,
      GuideTradeCircleView guideCircleView, MyImageView loadingView, MyImageView ivTradeResult,
      ViewStubProxy resultStub, MyLinearLayout layoutTradeTab, MyLinearLayout guideContent,
      LottieAnimationView lottieGuide, MyRelativeLayout tabDown, MyRelativeLayout tabUp,
      MyTextView tvDone, MyTextView tvGuideInfo, MyTextView tvNext, MyTextView tvSkip,
      LottieAnimationView viewLottieDone, LottieAnimationView viewLottieNext,
      LottieAnimationView viewLottieTabDown, LottieAnimationView viewLottieTabUp) {
    // The local field count is 0: this binding holds only views and a stub proxy, with no nested
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.guideCircleView = guideCircleView;
    this.loadingView = loadingView;
    this.ivTradeResult = ivTradeResult;
    this.resultStub = resultStub;
    this.layoutTradeTab = layoutTradeTab;
    this.guideContent = guideContent;
    this.lottieGuide = lottieGuide;
    this.tabDown = tabDown;
    this.tabUp = tabUp;
    this.tvDone = tvDone;
    this.tvGuideInfo = tvGuideInfo;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewLottieDone = viewLottieDone;
    this.viewLottieNext = viewLottieNext;
    this.viewLottieTabDown = viewLottieTabDown;
    this.viewLottieTabUp = viewLottieTabUp;
  }
}
