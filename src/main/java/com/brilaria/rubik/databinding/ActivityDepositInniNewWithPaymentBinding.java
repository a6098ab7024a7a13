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
  public final MyConstraintLayout clSaveQrcode;

  public final CircleLoadingView cvLoading;

  public final MyImageView ivBack;

  public final MyImageView ivQrcode;

  public final MyImageView ivSaveQrcode;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout llDownloadFailed;

  public final MyLinearLayout llDownloadSuccess;

  public final MyLinearLayout llNoUpdate;

  public final MyLinearLayout llQrcodeFail;

  public final MyLinearLayout llSaveQrCode;

  public final MyLinearLayout llSavingQrcode;

  public final LottieAnimationView lvClickSave;

  public final MyTextView tvAlreadyPaid;

  public final MyTextView tvAmount;

  public final MyTextView tvChangePayment;

  public final MyTextView tvSaveAmount;

  public final MyTextView tvTitle;

  protected ActivityDepositInniNewWithPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout clSaveQrcode, CircleLoadingView cvLoading, MyImageView ivBack,
      MyImageView ivQrcode, MyImageView ivSaveQrcode, MyRelativeLayout layoutContainer,
      MyLinearLayout llDownloadFailed, MyLinearLayout llDownloadSuccess, MyLinearLayout llNoUpdate,
      MyLinearLayout llQrcodeFail, MyLinearLayout llSaveQrCode, MyLinearLayout llSavingQrcode,
      LottieAnimationView lvClickSave, MyTextView tvAlreadyPaid, MyTextView tvAmount,
      MyTextView tvChangePayment, MyTextView tvSaveAmount, MyTextView tvTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.clSaveQrcode = clSaveQrcode;
    this.cvLoading = cvLoading;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivSaveQrcode = ivSaveQrcode;
    this.layoutContainer = layoutContainer;
    this.llDownloadFailed = llDownloadFailed;
    this.llDownloadSuccess = llDownloadSuccess;
    this.llNoUpdate = llNoUpdate;
    this.llQrcodeFail = llQrcodeFail;
    this.llSaveQrCode = llSaveQrCode;
    this.llSavingQrcode = llSavingQrcode;
    this.lvClickSave = lvClickSave;
    this.tvAlreadyPaid = tvAlreadyPaid;
    this.tvAmount = tvAmount;
    this.tvChangePayment = tvChangePayment;
    this.tvSaveAmount = tvSaveAmount;
    this.tvTitle = tvTitle;
  }
}
