package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout activity_with_draw_php, mapped by ActivityWithDrawPhpBindingImpl.
 */
public abstract class ActivityWithDrawPhpBinding extends ViewDataBinding {
  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView imgLeftIcon;

  public final MyImageView imgLeftSelect;

  public final MyImageView imgRightIcon;

  public final MyImageView imgRightSelect;

  public final MyRelativeLayout layoutLeft;

  public final MyRelativeLayout layoutRight;

  public final MyRelativeLayout relativeContain;

  public final MyScrollView scrollView;

  public final MyTextView tvAccountValue;

  public final MyTextView tvAmountError;

  public final MyTextView tvAmountUnit;

  public final MyTextView tvError;

  public final MyTextView tvLeft;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvRight;

  public final MyTextView tvSendRequest;

  public final ViewBackBarBinding viewBackBar;

  public final MyTextView viewChangeAccountInfo;

  public final MyTextView viewDepositNow;

  public final MyLinearLayout viewLayoutError;

  public final MyLinearLayout viewLayoutNo;

  public final MyTextView viewRetrynNow;

  public final WithdrawPhpDoneInfoLayoutBinding withdrawDoneInfo;

  public final WithdrawPhpInputInfoLayoutBinding withdrawInputInfo;

  protected ActivityWithDrawPhpBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditInputText editWithdrawalValue, MyImageView imgLeftIcon, MyImageView imgLeftSelect,
      MyImageView imgRightIcon, MyImageView imgRightSelect, MyRelativeLayout layoutLeft,
      MyRelativeLayout layoutRight, MyRelativeLayout relativeContain, MyScrollView scrollView,
      MyTextView tvAccountValue, MyTextView tvAmountError, MyTextView tvAmountUnit,
      MyTextView tvError, MyTextView tvLeft, MyTextView tvMaxAmountValue, MyTextView tvRight,
      MyTextView tvSendRequest, ViewBackBarBinding viewBackBar, MyTextView viewChangeAccountInfo,
      MyTextView viewDepositNow, MyLinearLayout viewLayoutError, MyLinearLayout viewLayoutNo,
      MyTextView viewRetrynNow, WithdrawPhpDoneInfoLayoutBinding withdrawDoneInfo,
      WithdrawPhpInputInfoLayoutBinding withdrawInputInfo) {
    super((Object) _bindingComponent, _root, 3);
    this.editWithdrawalValue = editWithdrawalValue;
    this.imgLeftIcon = imgLeftIcon;
    this.imgLeftSelect = imgLeftSelect;
    this.imgRightIcon = imgRightIcon;
    this.imgRightSelect = imgRightSelect;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.relativeContain = relativeContain;
    this.scrollView = scrollView;
    this.tvAccountValue = tvAccountValue;
    this.tvAmountError = tvAmountError;
    this.tvAmountUnit = tvAmountUnit;
    this.tvError = tvError;
    this.tvLeft = tvLeft;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvRight = tvRight;
    this.tvSendRequest = tvSendRequest;
    this.viewBackBar = viewBackBar;
    this.viewChangeAccountInfo = viewChangeAccountInfo;
    this.viewDepositNow = viewDepositNow;
    this.viewLayoutError = viewLayoutError;
    this.viewLayoutNo = viewLayoutNo;
    this.viewRetrynNow = viewRetrynNow;
    this.withdrawDoneInfo = withdrawDoneInfo;
    this.withdrawInputInfo = withdrawInputInfo;
  }
}
