/*
 * Holds typed handles to a withdrawal progress panel: an animation view, a progress view, status
 * and amount texts, and details and help actions. A subclass supplies them once through the
 * protected constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout layout_withdraw_progress, mapped by LayoutWithdrawProgressBindingImpl.
 */
public abstract class LayoutWithdrawProgressBinding extends ViewDataBinding {
  /**
   * A LottieAnimationView from the Lottie library, so it plays and stops through that library's
   * API, not the common view wrappers.
   */
  public final LottieAnimationView lottieView;

  public final MyConstraintLayout rootLayout;

  public final MyTextView tvProgressStatus;

  public final MyTextView tvViewDetails;

  public final MyTextView tvWithdrawAmount;

  public final MyTextView tvWithdrawHelp;

  /**
   * The progress view is a MyView, so progress is shown through the view's own appearance, not a
   * text value.
   */
  public final MyView vProgress;

  /**
   * Four MyTextView parameters sit between rootLayout and vProgress; their order must match the
   * caller's.
   */
  protected LayoutWithdrawProgressBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView lottieView, MyConstraintLayout rootLayout, MyTextView tvProgressStatus,
      MyTextView tvViewDetails, MyTextView tvWithdrawAmount, MyTextView tvWithdrawHelp,
      MyView vProgress) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.tvProgressStatus = tvProgressStatus;
    this.tvViewDetails = tvViewDetails;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawHelp = tvWithdrawHelp;
    this.vProgress = vProgress;
  }
}
