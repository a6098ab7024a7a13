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
  public final AccountInfoHeadLayoutBinding accountInfoHeadLayout;

  public final MyImageView ivWithdrawType;

  public final MyRelativeLayout layoutContainer;

  public final ViewBackBarBinding viewBackBar;

  public final MyLinearLayout linearBonus;

  public final MyLinearLayout linearWarn;

  public final LottieAnimationView lottieView;

  public final MyRelativeLayout relativeRisk;

  public final MyRelativeLayout relativeTips;

  public final MyTextView tvAmountType;

  public final MyTextView tvBankCardReceived;

  public final MyTextView tvBonusValue;

  public final MyTextView tvProcessBg;

  public final MyTextView tvRequestedTitle;

  public final MyTextView tvSendRequest;

  public final MyTextView tvStatusMsg;

  public final MyTextView tvTipsOk;

  public final MyTextView tvTypeCardName;

  public final MyTextView tvTypeCardNumber;

  public final MyTextView tvTypeFeeValue;

  public final MyTextView tvTypeName;

  public final MyLinearLayout viewLayoutError;

  public final MyTextView viewRetryNow;

  protected ActivityWithdrawProcessLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AccountInfoHeadLayoutBinding accountInfoHeadLayout, MyImageView ivWithdrawType,
      MyRelativeLayout layoutContainer, ViewBackBarBinding viewBackBar, MyLinearLayout linearBonus,
      MyLinearLayout linearWarn, LottieAnimationView lottieView, MyRelativeLayout relativeRisk,
      MyRelativeLayout relativeTips, MyTextView tvAmountType, MyTextView tvBankCardReceived,
      MyTextView tvBonusValue, MyTextView tvProcessBg, MyTextView tvRequestedTitle,
      MyTextView tvSendRequest, MyTextView tvStatusMsg, MyTextView tvTipsOk,
      MyTextView tvTypeCardName, MyTextView tvTypeCardNumber, MyTextView tvTypeFeeValue,
      MyTextView tvTypeName, MyLinearLayout viewLayoutError, MyTextView viewRetryNow) {
    super((Object) _bindingComponent, _root, 2);
    this.accountInfoHeadLayout = accountInfoHeadLayout;
    this.ivWithdrawType = ivWithdrawType;
    this.layoutContainer = layoutContainer;
    this.viewBackBar = viewBackBar;
    this.linearBonus = linearBonus;
    this.linearWarn = linearWarn;
    this.lottieView = lottieView;
    this.relativeRisk = relativeRisk;
    this.relativeTips = relativeTips;
    this.tvAmountType = tvAmountType;
    this.tvBankCardReceived = tvBankCardReceived;
    this.tvBonusValue = tvBonusValue;
    this.tvProcessBg = tvProcessBg;
    this.tvRequestedTitle = tvRequestedTitle;
    this.tvSendRequest = tvSendRequest;
    this.tvStatusMsg = tvStatusMsg;
    this.tvTipsOk = tvTipsOk;
    this.tvTypeCardName = tvTypeCardName;
    this.tvTypeCardNumber = tvTypeCardNumber;
    this.tvTypeFeeValue = tvTypeFeeValue;
    this.tvTypeName = tvTypeName;
    this.viewLayoutError = viewLayoutError;
    this.viewRetryNow = viewRetryNow;
  }
}
