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
  public final GuideTradeCircleView guideCircle;

  public final MyImageView ivPlaceholder;

  public final MyImageView ivTradeResult;

  public final ViewStubProxy layoutGuideResult;

  public final MyLinearLayout linearRate;

  public final MyLinearLayout linearTrade;

  public final LottieAnimationView lottieGuideView;

  public final MyRelativeLayout tabDown;

  public final MyRelativeLayout tabUp;

  public final MyTextView tvDone;

  public final MyTextView tvGuideDes;

  public final MyTextView tvNext;

  public final MyTextView tvSkip;

  public final LottieAnimationView viewLottieDone;

  public final LottieAnimationView viewLottieNext;

  public final LottieAnimationView viewLottieTabDown;

  public final LottieAnimationView viewLottieTabUp;

  protected ActivityGuideInfoBinding(DataBindingComponent _bindingComponent, View _root,
      GuideTradeCircleView guideCircle, MyImageView ivPlaceholder, MyImageView ivTradeResult,
      ViewStubProxy layoutGuideResult, MyLinearLayout linearRate, MyLinearLayout linearTrade,
      LottieAnimationView lottieGuideView, MyRelativeLayout tabDown, MyRelativeLayout tabUp,
      MyTextView tvDone, MyTextView tvGuideDes, MyTextView tvNext, MyTextView tvSkip,
      LottieAnimationView viewLottieDone, LottieAnimationView viewLottieNext,
      LottieAnimationView viewLottieTabDown, LottieAnimationView viewLottieTabUp) {
    super((Object) _bindingComponent, _root, 0);
    this.guideCircle = guideCircle;
    this.ivPlaceholder = ivPlaceholder;
    this.ivTradeResult = ivTradeResult;
    this.layoutGuideResult = layoutGuideResult;
    this.linearRate = linearRate;
    this.linearTrade = linearTrade;
    this.lottieGuideView = lottieGuideView;
    this.tabDown = tabDown;
    this.tabUp = tabUp;
    this.tvDone = tvDone;
    this.tvGuideDes = tvGuideDes;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewLottieDone = viewLottieDone;
    this.viewLottieNext = viewLottieNext;
    this.viewLottieTabDown = viewLottieTabDown;
    this.viewLottieTabUp = viewLottieTabUp;
  }
}
