package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_layout_pix, mapped by ActivityDepositLayoutPixBindingImpl.
 */
public abstract class ActivityDepositLayoutPixBinding extends ViewDataBinding {
  public final MyImageView imgQr;

  public final MyLinearLayout layoutError;

  public final ViewBackBarBinding backBar;

  public final MyTextView tvCopy;

  public final MyTextView tvCopyContent;

  public final MyTextView tvCopyIcon;

  public final MyTextView tvDes;

  public final MyTextView tvHourLeft;

  public final MyTextView tvHourRight;

  public final MyTextView tvMinLeft;

  public final MyTextView tvMinRight;

  public final MyTextView tvPaymentCode;

  public final MyTextView tvPaymentName;

  public final MyTextView tvRetryNow;

  public final MyTextView tvSecondLeft;

  public final MyTextView tvSecondRight;

  public final MyTextView tvTimeDown;

  protected ActivityDepositLayoutPixBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgQr, MyLinearLayout layoutError, ViewBackBarBinding backBar, MyTextView tvCopy,
      MyTextView tvCopyContent, MyTextView tvCopyIcon, MyTextView tvDes, MyTextView tvHourLeft,
      MyTextView tvHourRight, MyTextView tvMinLeft, MyTextView tvMinRight, MyTextView tvPaymentCode,
      MyTextView tvPaymentName, MyTextView tvRetryNow, MyTextView tvSecondLeft,
      MyTextView tvSecondRight, MyTextView tvTimeDown) {
    super((Object) _bindingComponent, _root, 1);
    this.imgQr = imgQr;
    this.layoutError = layoutError;
    this.backBar = backBar;
    this.tvCopy = tvCopy;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyIcon = tvCopyIcon;
    this.tvDes = tvDes;
    this.tvHourLeft = tvHourLeft;
    this.tvHourRight = tvHourRight;
    this.tvMinLeft = tvMinLeft;
    this.tvMinRight = tvMinRight;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentName = tvPaymentName;
    this.tvRetryNow = tvRetryNow;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
    this.tvTimeDown = tvTimeDown;
  }
}
