/*
 * Gives one layout typed references to its views for direct field access. Twenty-three of them are
 * final and are supplied, in field order, to the protected constructor of this abstract
 * ViewDataBinding. That constructor stores each one once and passes the root, the binding
 * component and a local field count to the base class. tvStatus differs: it is public, non-final
 * and not a constructor argument, so it is null until something assigns it and can be replaced
 * later. Two members, layoutBalance and viewBackBar, are nested bindings, which matches the count
 * of two.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_withdraw_process_layout, mapped by ActivityWithdrawProcessLayoutBindingImpl.
 */
public abstract class ActivityWithdrawProcessLayoutBinding extends ViewDataBinding {
  /** tv_status_title: not a constructor argument, set by the Impl of each layout that has it. */
  public MyTextView tvStatus;

  /**
   * This is a nested binding rather than a view. With viewBackBar, it is one of the two slots
   * counted in the super call.
   */
  public final AccountInfoHeadLayoutBinding layoutBalance;

  public final MyImageView ivWithdrawType;

  public final MyRelativeLayout layoutContainer;

  public final ViewBackBarBinding viewBackBar;

  public final MyLinearLayout linearBonus;

  public final MyLinearLayout linearWarn;

  /**
   * A Lottie animation view. Nothing here loads or starts an animation on it.
   */
  public final LottieAnimationView lottieView;

  public final MyRelativeLayout layoutAbnormalTips;

  public final MyRelativeLayout relativeTips;

  public final MyTextView tvApplyAmount;

  public final MyTextView tvReceivedAmount;

  public final MyTextView tvBonusAmount;

  public final MyTextView viewProgressBg;

  public final MyTextView tvRequestedTitle;

  public final MyTextView tvSendRequest;

  public final MyTextView tvStatusMsg;

  public final MyTextView tvTipsOk;

  public final MyTextView tvAccountTitle;

  public final MyTextView tvAccountNo;

  public final MyTextView tvServiceFee;

  public final MyTextView tvWithdrawType;

  public final MyLinearLayout viewLayoutError;

  public final MyTextView viewRetryNow;

  /**
   * The class is abstract, so every instance is a subclass. Arguments follow field order and are
   * stored as given, with no null check. tvStatus is not among them.
   */
  protected ActivityWithdrawProcessLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding layoutBalance, MyImageView ivWithdrawType,
      MyRelativeLayout layoutContainer, ViewBackBarBinding viewBackBar, MyLinearLayout linearBonus,
      MyLinearLayout linearWarn, LottieAnimationView lottieView, MyRelativeLayout layoutAbnormalTips,
      MyRelativeLayout relativeTips, MyTextView tvApplyAmount, MyTextView tvReceivedAmount,
      MyTextView tvBonusAmount, MyTextView viewProgressBg, MyTextView tvRequestedTitle,
      MyTextView tvSendRequest, MyTextView tvStatusMsg, MyTextView tvTipsOk,
      MyTextView tvAccountTitle, MyTextView tvAccountNo, MyTextView tvServiceFee,
      MyTextView tvWithdrawType, MyLinearLayout viewLayoutError, MyTextView viewRetryNow) {
    // The cast selects the Object overload of the base constructor. The 2 is the local field
    // count, matching layoutBalance and viewBackBar.
    super((Object) _bindingComponent, _root, 2);
    this.layoutBalance = layoutBalance;
    this.ivWithdrawType = ivWithdrawType;
    this.layoutContainer = layoutContainer;
    this.viewBackBar = viewBackBar;
    this.linearBonus = linearBonus;
    this.linearWarn = linearWarn;
    this.lottieView = lottieView;
    this.layoutAbnormalTips = layoutAbnormalTips;
    this.relativeTips = relativeTips;
    this.tvApplyAmount = tvApplyAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvBonusAmount = tvBonusAmount;
    this.viewProgressBg = viewProgressBg;
    this.tvRequestedTitle = tvRequestedTitle;
    this.tvSendRequest = tvSendRequest;
    this.tvStatusMsg = tvStatusMsg;
    this.tvTipsOk = tvTipsOk;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountNo = tvAccountNo;
    this.tvServiceFee = tvServiceFee;
    this.tvWithdrawType = tvWithdrawType;
    this.viewLayoutError = viewLayoutError;
    this.viewRetryNow = viewRetryNow;
  }
}
