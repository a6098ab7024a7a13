/*
 * Holds typed handles to a deposit panel: a channel image and name, an amount, an account number
 * with a copy action and a copy result text, an order number, and a countdown. A subclass supplies
 * every view through the protected constructor, which keeps them in final fields.
 */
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
  public final MyImageView imgChannel;

  public final MyTextView tvAccountNumberLabel;

  public final MyTextView tvAmount;

  public final MyTextView tvAccountNumber;

  /**
   * The copy action and its result text are separate views, so code can show the result without
   * changing the action.
   */
  public final MyTextView tvCopy;

  public final MyTextView tvCopyResult;

  /**
   * Hours, minutes and seconds each have two views, numbered 1 and 2, so countdown code must
   * update both views of a unit together.
   */
  public final MyTextView tvHour1;

  public final MyTextView tvHour2;

  public final MyTextView tvMinute1;

  public final MyTextView tvMinute2;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderNoTitle;

  public final MyTextView tvChannelName;

  public final MyTextView tvSecond1;

  public final MyTextView tvSecond2;

  public final MyTextView tvTotalPaymentLabel;

  /**
   * Fifteen MyTextView parameters follow the single image, so the compiler cannot catch a swap
   * between them. The caller must match this order exactly, including the seconds pair, which
   * comes after tvChannelName.
   */
  protected ViewDepositLayoutCopyBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgChannel, MyTextView tvAccountNumberLabel, MyTextView tvAmount, MyTextView tvAccountNumber,
      MyTextView tvCopy, MyTextView tvCopyResult, MyTextView tvHour1, MyTextView tvHour2,
      MyTextView tvMinute1, MyTextView tvMinute2, MyTextView tvOrderNo, MyTextView tvOrderNoTitle,
      MyTextView tvChannelName, MyTextView tvSecond1, MyTextView tvSecond2,
      MyTextView tvTotalPaymentLabel) {
    // The cast picks the Object-typed super constructor; 0 is the local field count, so no
    // observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.imgChannel = imgChannel;
    this.tvAccountNumberLabel = tvAccountNumberLabel;
    this.tvAmount = tvAmount;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCopy = tvCopy;
    this.tvCopyResult = tvCopyResult;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvChannelName = tvChannelName;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvTotalPaymentLabel = tvTotalPaymentLabel;
  }
}
