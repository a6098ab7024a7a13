package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout view_deposit_layout_copy, mapped by ViewDepositLayoutCopyBindingImpl.
 */
public abstract class ViewDepositLayoutCopyBinding extends ViewDataBinding {
  public final MyImageView imgQfIcon;

  public final MyTextView tvAccountNumberTitle;

  public final MyTextView tvAmount;

  public final MyTextView tvCode;

  public final MyTextView tvCopy;

  public final MyTextView tvCopyResult;

  public final MyTextView tvHourLeft;

  public final MyTextView tvHourRight;

  public final MyTextView tvMinLeft;

  public final MyTextView tvMinRight;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvQfName;

  public final MyTextView tvSecondLeft;

  public final MyTextView tvSecondRight;

  public final MyTextView tvTotlePaymentTitle;

  protected ViewDepositLayoutCopyBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgQfIcon, MyTextView tvAccountNumberTitle, MyTextView tvAmount, MyTextView tvCode,
      MyTextView tvCopy, MyTextView tvCopyResult, MyTextView tvHourLeft, MyTextView tvHourRight,
      MyTextView tvMinLeft, MyTextView tvMinRight, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvQfName, MyTextView tvSecondLeft, MyTextView tvSecondRight,
      MyTextView tvTotlePaymentTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.imgQfIcon = imgQfIcon;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvCopyResult = tvCopyResult;
    this.tvHourLeft = tvHourLeft;
    this.tvHourRight = tvHourRight;
    this.tvMinLeft = tvMinLeft;
    this.tvMinRight = tvMinRight;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvQfName = tvQfName;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
    this.tvTotlePaymentTitle = tvTotlePaymentTitle;
  }
}
