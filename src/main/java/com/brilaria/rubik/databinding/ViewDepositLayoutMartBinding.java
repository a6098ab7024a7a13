/*
 * Holds typed handles to a deposit panel that pays through a payment code: a channel image, a QR
 * image, a merchant area, an error area with a retry action, an amount, an order number, and a
 * countdown. A subclass passes every view once to the protected constructor, and each is stored in
 * a final field. The error and merchant areas are separate containers, so code can switch between
 * them.
 */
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
  public final MyImageView imgChannel;

  public final MyImageView imgQr;

  /**
   * The error area and the retry text tvRetryNow are separate handles; showing the area does not
   * by itself change the retry view.
   */
  public final MyLinearLayout layoutError;

  public final MyLinearLayout layoutMerchant;

  public final MyTextView tvPaymentCodeLabel;

  public final MyTextView tvAmount;

  /**
   * Hours, minutes and seconds each have a pair of views, numbered 1 and 2, so a countdown must
   * update both views of a unit.
   */
  public final MyTextView tvHour1;

  public final MyTextView tvHour2;

  public final MyTextView tvMerchantName;

  public final MyTextView tvMinute1;

  public final MyTextView tvMinute2;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  /**
   * The code label and the code value are separate views, as are the merchant name label and the
   * name, so labels can stay fixed while values change.
   */
  public final MyTextView tvPaymentCode;

  public final MyTextView tvMerchantNameLabel;

  public final MyTextView tvPayAtLabel;

  public final MyTextView tvRetryNow;

  public final MyTextView tvSecond1;

  public final MyTextView tvSecond2;

  public final MyTextView tvTotalPaymentLabel;

  /**
   * After two MyImageView and two MyLinearLayout parameters come sixteen MyTextView parameters.
   * Within that run, a reordering compiles but puts, for example, the merchant name where the
   * payment code should appear.
   */
  protected ViewDepositLayoutMartBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgChannel, MyImageView imgQr, MyLinearLayout layoutError,
      MyLinearLayout layoutMerchant, MyTextView tvPaymentCodeLabel, MyTextView tvAmount,
      MyTextView tvHour1, MyTextView tvHour2, MyTextView tvMerchantName, MyTextView tvMinute1,
      MyTextView tvMinute2, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvPaymentCode, MyTextView tvMerchantNameLabel, MyTextView tvPayAtLabel, MyTextView tvRetryNow,
      MyTextView tvSecond1, MyTextView tvSecond2, MyTextView tvTotalPaymentLabel) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.imgChannel = imgChannel;
    this.imgQr = imgQr;
    this.layoutError = layoutError;
    this.layoutMerchant = layoutMerchant;
    this.tvPaymentCodeLabel = tvPaymentCodeLabel;
    this.tvAmount = tvAmount;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMerchantName = tvMerchantName;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPaymentCode = tvPaymentCode;
    this.tvMerchantNameLabel = tvMerchantNameLabel;
    this.tvPayAtLabel = tvPayAtLabel;
    this.tvRetryNow = tvRetryNow;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvTotalPaymentLabel = tvTotalPaymentLabel;
  }
}
