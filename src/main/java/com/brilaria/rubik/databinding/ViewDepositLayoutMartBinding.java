package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout view_deposit_layout_mart, mapped by ViewDepositLayoutMartBindingImpl.
 */
public abstract class ViewDepositLayoutMartBinding extends ViewDataBinding {
  public final MyImageView imgQfIcon;

  public final MyImageView imgQr;

  public final MyLinearLayout layoutError;

  public final MyLinearLayout layoutMerchantName;

  public final MyTextView tvAccountNumber;

  public final MyTextView tvAmount;

  public final MyTextView tvHourLeft;

  public final MyTextView tvHourRight;

  public final MyTextView tvMerchantName;

  public final MyTextView tvMinLeft;

  public final MyTextView tvMinRight;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPaymentCode;

  public final MyTextView tvPaymentName;

  public final MyTextView tvQfName;

  public final MyTextView tvRetryNow;

  public final MyTextView tvSecondLeft;

  public final MyTextView tvSecondRight;

  public final MyTextView tvTotlePaymentTitle;

  protected ViewDepositLayoutMartBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgQfIcon, MyImageView imgQr, MyLinearLayout layoutError,
      MyLinearLayout layoutMerchantName, MyTextView tvAccountNumber, MyTextView tvAmount,
      MyTextView tvHourLeft, MyTextView tvHourRight, MyTextView tvMerchantName, MyTextView tvMinLeft,
      MyTextView tvMinRight, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvPaymentCode, MyTextView tvPaymentName, MyTextView tvQfName, MyTextView tvRetryNow,
      MyTextView tvSecondLeft, MyTextView tvSecondRight, MyTextView tvTotlePaymentTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.imgQfIcon = imgQfIcon;
    this.imgQr = imgQr;
    this.layoutError = layoutError;
    this.layoutMerchantName = layoutMerchantName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvHourLeft = tvHourLeft;
    this.tvHourRight = tvHourRight;
    this.tvMerchantName = tvMerchantName;
    this.tvMinLeft = tvMinLeft;
    this.tvMinRight = tvMinRight;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentName = tvPaymentName;
    this.tvQfName = tvQfName;
    this.tvRetryNow = tvRetryNow;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
    this.tvTotlePaymentTitle = tvTotlePaymentTitle;
  }
}
