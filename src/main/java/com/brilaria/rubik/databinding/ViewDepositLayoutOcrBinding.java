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
  public final MyImageView imgBase64;

  public final MyImageView imgQfIcon;

  public final MyImageView imgQrcode;

  public final MyImageView imgUrl;

  public final MyLinearLayout layoutError;

  public final MyLinearLayout layoutQrcodeError;

  public final MyRelativeLayout rltCreateQrCode;

  public final MyRelativeLayout rltLoadImg;

  public final MyTextView tvAmount;

  public final MyTextView tvDepositAmount;

  public final MyTextView tvErrorContent;

  public final MyTextView tvHourLeft;

  public final MyTextView tvHourRight;

  public final MyTextView tvMinLeft;

  public final MyTextView tvMinRight;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvPayWith;

  public final MyTextView tvQfName;

  public final MyTextView tvQrcodeRetryNow;

  public final MyTextView tvRetryNow;

  public final MyTextView tvSaveImgHint;

  public final MyTextView tvSecondLeft;

  public final MyTextView tvSecondRight;

  public final MyTextView tvTotlePaymentTitle;

  public final WidgetProgressView viewLoading;

  public final WidgetProgressView viewLoadingQrcode;

  protected ViewDepositLayoutOcrBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBase64, MyImageView imgQfIcon, MyImageView imgQrcode, MyImageView imgUrl,
      MyLinearLayout layoutError, MyLinearLayout layoutQrcodeError, MyRelativeLayout rltCreateQrCode,
      MyRelativeLayout rltLoadImg, MyTextView tvAmount, MyTextView tvDepositAmount,
      MyTextView tvErrorContent, MyTextView tvHourLeft, MyTextView tvHourRight, MyTextView tvMinLeft,
      MyTextView tvMinRight, MyTextView tvOrderNo, MyTextView tvOrderNoTitle, MyTextView tvPayWith,
      MyTextView tvQfName, MyTextView tvQrcodeRetryNow, MyTextView tvRetryNow,
      MyTextView tvSaveImgHint, MyTextView tvSecondLeft, MyTextView tvSecondRight,
      MyTextView tvTotlePaymentTitle, WidgetProgressView viewLoading,
      WidgetProgressView viewLoadingQrcode) {
    super((Object) _bindingComponent, _root, 0);
    this.imgBase64 = imgBase64;
    this.imgQfIcon = imgQfIcon;
    this.imgQrcode = imgQrcode;
    this.imgUrl = imgUrl;
    this.layoutError = layoutError;
    this.layoutQrcodeError = layoutQrcodeError;
    this.rltCreateQrCode = rltCreateQrCode;
    this.rltLoadImg = rltLoadImg;
    this.tvAmount = tvAmount;
    this.tvDepositAmount = tvDepositAmount;
    this.tvErrorContent = tvErrorContent;
    this.tvHourLeft = tvHourLeft;
    this.tvHourRight = tvHourRight;
    this.tvMinLeft = tvMinLeft;
    this.tvMinRight = tvMinRight;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayWith = tvPayWith;
    this.tvQfName = tvQfName;
    this.tvQrcodeRetryNow = tvQrcodeRetryNow;
    this.tvRetryNow = tvRetryNow;
    this.tvSaveImgHint = tvSaveImgHint;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
    this.tvTotlePaymentTitle = tvTotlePaymentTitle;
    this.viewLoading = viewLoading;
    this.viewLoadingQrcode = viewLoadingQrcode;
  }
}
