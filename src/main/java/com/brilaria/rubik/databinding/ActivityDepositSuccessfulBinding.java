/*
 * Exposes a result screen's views as public final fields, filled once by the Impl through the
 * protected constructor. Most fields are MyTextView amounts and labels. viewBonusMarker is an
 * image view, viewSubmit is a MyButton, and backBar is a nested binding rather than a view.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_successful, mapped by ActivityDepositSuccessfulBindingImpl.
 */
public abstract class ActivityDepositSuccessfulBinding extends ViewDataBinding {
  public final MyImageView viewBonusMarker;

  public final MyLinearLayout layoutRealAmount;

  public final MyRelativeLayout layoutBonus;

  public final MyTextView tvDepositAmount;

  public final MyTextView tvAmountLabel;

  public final MyTextView tvBonusAmount;

  public final MyTextView tvTotalAmount;

  public final MyTextView tvCreditedAmount;

  public final ViewBackBarBinding backBar;

  public final MyTextView tvBalance;

  public final MyTextView tvOrderNo;

  public final MyTextView tvRealAmount;

  public final MyButton viewSubmit;

  public final MyTextView tvTime;

  /**
   * Parameters are matched by position, and several neighbouring ones share the MyTextView type. A
   * swapped argument in the Impl therefore still compiles and silently binds the wrong view to a
   * field.
   */
  protected ActivityDepositSuccessfulBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView viewBonusMarker, MyLinearLayout layoutRealAmount, MyRelativeLayout layoutBonus,
      MyTextView tvDepositAmount, MyTextView tvAmountLabel, MyTextView tvBonusAmount,
      MyTextView tvTotalAmount, MyTextView tvCreditedAmount, ViewBackBarBinding backBar,
      MyTextView tvBalance, MyTextView tvOrderNo, MyTextView tvRealAmount,
      MyButton viewSubmit, MyTextView tvTime) {
    // Passes 1 as the local field count, the same value the other bindings in this package use
    // when they include a ViewBackBarBinding.
    super((Object) _bindingComponent, _root, 1);
    this.viewBonusMarker = viewBonusMarker;
    this.layoutRealAmount = layoutRealAmount;
    this.layoutBonus = layoutBonus;
    this.tvDepositAmount = tvDepositAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBonusAmount = tvBonusAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvCreditedAmount = tvCreditedAmount;
    this.backBar = backBar;
    this.tvBalance = tvBalance;
    this.tvOrderNo = tvOrderNo;
    this.tvRealAmount = tvRealAmount;
    this.viewSubmit = viewSubmit;
    this.tvTime = tvTime;
  }
}
