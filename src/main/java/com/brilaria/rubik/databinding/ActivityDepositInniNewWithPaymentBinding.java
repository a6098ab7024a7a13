/*
 * Gives typed access to the views of one deposit screen, so callers reach each view through a
 * field instead of looking it up by id. A concrete subclass finds every view and hands it to the
 * protected constructor, which stores it in a public final field that can't be reassigned
 * afterwards. The class declares no variables, observers or methods of its own, so everything
 * beyond holding the views comes from ViewDataBinding. The saving, success, failure, checking and
 * retry containers are separate fields, so callers can show or hide each one on its own.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.CircleLoadingView;

/**
 * Views of layout activity_deposit_inni_new_with_payment, mapped by ActivityDepositInniNewWithPaymentBindingImpl.
 */
public abstract class ActivityDepositInniNewWithPaymentBinding extends ViewDataBinding {
  public final MyConstraintLayout qrCardLayout;

  /**
   * CircleLoadingView is a project view type, unlike the common_view wrappers used for most other
   * fields, so its API is its own.
   */
  public final CircleLoadingView savingProgressView;

  public final MyImageView ivBack;

  /**
   * Has a twin in ivQrCodeCapture, just as tvAmount has tvAmountCapture, so code that sets one of
   * a pair must set the other itself if both are to match.
   */
  public final MyImageView ivQrCode;

  public final MyImageView ivQrCodeCapture;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout saveFailedLayout;

  public final MyLinearLayout saveSuccessLayout;

  public final MyLinearLayout checkingLayout;

  public final MyLinearLayout retryLayout;

  public final MyLinearLayout llSaveQrCode;

  public final MyLinearLayout savingLayout;

  /**
   * A Lottie animation view; playback is started and stopped through its own API, not through this
   * binding.
   */
  public final LottieAnimationView lottieView;

  public final MyTextView tvAlreadyPaid;

  public final MyTextView tvAmount;

  public final MyTextView tvChangePayment;

  public final MyTextView tvAmountCapture;

  public final MyTextView tvCountdown;

  /**
   * Protected, so only a subclass or a class in this package can build it. Arguments are matched
   * by position, and runs of the same type (six MyLinearLayout, five MyTextView) would compile
   * silently if swapped.
   */
  protected ActivityDepositInniNewWithPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout qrCardLayout, CircleLoadingView savingProgressView, MyImageView ivBack,
      MyImageView ivQrCode, MyImageView ivQrCodeCapture, MyRelativeLayout layoutContainer,
      MyLinearLayout saveFailedLayout, MyLinearLayout saveSuccessLayout, MyLinearLayout checkingLayout,
      MyLinearLayout retryLayout, MyLinearLayout llSaveQrCode, MyLinearLayout savingLayout,
      LottieAnimationView lottieView, MyTextView tvAlreadyPaid, MyTextView tvAmount,
      MyTextView tvChangePayment, MyTextView tvAmountCapture, MyTextView tvCountdown) {
    // The third argument is ViewDataBinding's local field count; it is 0 because this class has no
    // nested binding field, whereas the classes below that hold a ViewBackBarBinding pass 1.
    super((Object) _bindingComponent, _root, 0);
    this.qrCardLayout = qrCardLayout;
    this.savingProgressView = savingProgressView;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeCapture = ivQrCodeCapture;
    this.layoutContainer = layoutContainer;
    this.saveFailedLayout = saveFailedLayout;
    this.saveSuccessLayout = saveSuccessLayout;
    this.checkingLayout = checkingLayout;
    this.retryLayout = retryLayout;
    this.llSaveQrCode = llSaveQrCode;
    this.savingLayout = savingLayout;
    this.lottieView = lottieView;
    this.tvAlreadyPaid = tvAlreadyPaid;
    this.tvAmount = tvAmount;
    this.tvChangePayment = tvChangePayment;
    this.tvAmountCapture = tvAmountCapture;
    this.tvCountdown = tvCountdown;
  }
}
