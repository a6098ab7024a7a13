/*
 * Holds typed handles to a deposit panel that shows a QR code. It includes image views for the
 * code and the channel, areas for generating and loading the image, error and retry views, amount
 * and order texts, a countdown, and two WidgetProgressView loading views. A subclass passes each
 * view to the protected constructor, and each is stored in a final field. One extra text view
 * field is non-final and is not set by this constructor, so it stays null until it is assigned
 * later, and readers must check for null.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.WidgetProgressView;

/**
 * Views of layout view_deposit_layout_ocr, mapped by ViewDepositLayoutOcrBindingImpl.
 */
public abstract class ViewDepositLayoutOcrBinding extends ViewDataBinding {
  /** tv_scan_with: not a constructor argument, set by the Impl of each layout that has it. */
  public MyTextView tvScanTip;

  /**
   * Four MyImageView handles cover the QR image, the channel, the QR code and the QR URL image;
   * each is a separate view, so each must be set or hidden on its own.
   */
  public final MyImageView imgQrImage;

  public final MyImageView imgChannel;

  public final MyImageView imgQrcode;

  public final MyImageView imgQrUrl;

  public final MyLinearLayout layoutError;

  /**
   * Two retry paths exist: this area with tvRetryImage for the image load, and layoutError with
   * tvRetryNow for the wider error state.
   */
  public final MyLinearLayout layoutImageRetry;

  public final MyRelativeLayout rltCreateQrCode;

  public final MyRelativeLayout rltLoadImg;

  public final MyTextView tvAmount;

  public final MyTextView tvDepositAmount;

  public final MyTextView tvLoadFail;

  /**
   * Hours, minutes and seconds each have a pair of views, numbered 1 and 2, so countdown code must
   * write both views of a unit.
   */
  public final MyTextView tvHour1;

  public final MyTextView tvHour2;

  public final MyTextView tvMinute1;

  public final MyTextView tvMinute2;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPayWithApps;

  public final MyTextView tvChannelName;

  public final MyTextView tvRetryImage;

  public final MyTextView tvRetryNow;

  public final MyTextView tvSaveImgHint;

  public final MyTextView tvSecond1;

  public final MyTextView tvSecond2;

  public final MyTextView tvTotalPaymentLabel;

  /**
   * There are two loading views: viewLoading, and loadingImage for the image area. Stopping one
   * leaves the other in whatever state it was in.
   */
  public final WidgetProgressView viewLoading;

  public final WidgetProgressView loadingImage;

  /**
   * The list has many same-type parameters in a row, most of all the seventeen MyTextView from
   * tvAmount to tvTotalPaymentLabel, so a swap compiles but binds the wrong view.
   */
  protected ViewDepositLayoutOcrBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgQrImage, MyImageView imgChannel, MyImageView imgQrcode, MyImageView imgQrUrl,
      MyLinearLayout layoutError, MyLinearLayout layoutImageRetry, MyRelativeLayout rltCreateQrCode,
      MyRelativeLayout rltLoadImg, MyTextView tvAmount, MyTextView tvDepositAmount,
      MyTextView tvLoadFail, MyTextView tvHour1, MyTextView tvHour2, MyTextView tvMinute1,
      MyTextView tvMinute2, MyTextView tvOrderNo, MyTextView tvOrderNoTitle, MyTextView tvPayWithApps,
      MyTextView tvChannelName, MyTextView tvRetryImage, MyTextView tvRetryNow,
      MyTextView tvSaveImgHint, MyTextView tvSecond1, MyTextView tvSecond2,
      MyTextView tvTotalPaymentLabel, WidgetProgressView viewLoading,
      WidgetProgressView loadingImage) {
    // 0 is the local field count, so this binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.imgQrImage = imgQrImage;
    this.imgChannel = imgChannel;
    this.imgQrcode = imgQrcode;
    this.imgQrUrl = imgQrUrl;
    this.layoutError = layoutError;
    this.layoutImageRetry = layoutImageRetry;
    this.rltCreateQrCode = rltCreateQrCode;
    this.rltLoadImg = rltLoadImg;
    this.tvAmount = tvAmount;
    this.tvDepositAmount = tvDepositAmount;
    this.tvLoadFail = tvLoadFail;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayWithApps = tvPayWithApps;
    this.tvChannelName = tvChannelName;
    this.tvRetryImage = tvRetryImage;
    this.tvRetryNow = tvRetryNow;
    this.tvSaveImgHint = tvSaveImgHint;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvTotalPaymentLabel = tvTotalPaymentLabel;
    this.viewLoading = viewLoading;
    this.loadingImage = loadingImage;
  }
}
