/*
 * Binds the views of a QR deposit screen with a copyable payment code and a countdown split into
 * single digits. Most views arrive through the constructor and are stored once in final fields.
 * tvAmount and tvOrderNo are not constructor arguments, so they stay null until a subclass assigns
 * them, and reading them earlier gives null. The back bar is a nested binding.
 */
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
  /** tv_valor: not a constructor argument, set by the Impl of each layout that has it. */
  public MyTextView tvAmount;

  /** tv_pedido: not a constructor argument, set by the Impl of each layout that has it. */

  public MyTextView tvOrderNo;


  public final MyImageView imgQr;

  public final MyLinearLayout layoutError;

  public final ViewBackBarBinding backBar;

  /**
   * tvCopy, tvCopyContent and tvCopyIcon are all text views, so even the icon is a text view and
   * has no image-view API.
   */
  public final MyTextView tvCopy;

  public final MyTextView tvCopyContent;

  public final MyTextView tvCopyIcon;

  public final MyTextView tvDes;

  /**
   * By name, the six digit fields split hours, minutes and seconds into tens and units: to show
   * 01:25:09 a caller writes 0 and 1 into the hour pair, then 2, 5, 0 and 9 into the minute and
   * second pairs.
   */
  public final MyTextView tvHourTens;

  public final MyTextView tvHourUnits;

  public final MyTextView tvMinuteTens;

  public final MyTextView tvMinuteUnits;

  public final MyTextView tvPaymentCode;

  public final MyTextView tvPaymentName;

  public final MyTextView tvRetryNow;

  public final MyTextView tvSecondTens;

  public final MyTextView tvSecondUnits;

  public final MyTextView tvTimeTip;

  /**
   * Fourteen of the seventeen views are MyTextView, mostly in one long run, so the argument order
   * given by the subclass is the only thing that ties each text view to its field.
   */
  protected ActivityDepositLayoutPixBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgQr, MyLinearLayout layoutError, ViewBackBarBinding backBar, MyTextView tvCopy,
      MyTextView tvCopyContent, MyTextView tvCopyIcon, MyTextView tvDes, MyTextView tvHourTens,
      MyTextView tvHourUnits, MyTextView tvMinuteTens, MyTextView tvMinuteUnits, MyTextView tvPaymentCode,
      MyTextView tvPaymentName, MyTextView tvRetryNow, MyTextView tvSecondTens,
      MyTextView tvSecondUnits, MyTextView tvTimeTip) {
    // Local field count 1, which lines up with the single nested binding, backBar.
    super((Object) _bindingComponent, _root, 1);
    this.imgQr = imgQr;
    this.layoutError = layoutError;
    this.backBar = backBar;
    this.tvCopy = tvCopy;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyIcon = tvCopyIcon;
    this.tvDes = tvDes;
    this.tvHourTens = tvHourTens;
    this.tvHourUnits = tvHourUnits;
    this.tvMinuteTens = tvMinuteTens;
    this.tvMinuteUnits = tvMinuteUnits;
    this.tvPaymentCode = tvPaymentCode;
    this.tvPaymentName = tvPaymentName;
    this.tvRetryNow = tvRetryNow;
    this.tvSecondTens = tvSecondTens;
    this.tvSecondUnits = tvSecondUnits;
    this.tvTimeTip = tvTimeTip;
  }
}
