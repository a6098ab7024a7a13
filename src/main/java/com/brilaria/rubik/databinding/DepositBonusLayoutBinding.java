/*
 * Base type for the deposit bonus layout binding, holding four text views as public final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;

public abstract class DepositBonusLayoutBinding extends ViewDataBinding {
  /**
   * The four fields take the constructor arguments in order: depositApply, depositBonusDetails,
   * detailsTitle and takeBonus become firstText to fourthText.
   */
  public final MyTextView firstText;

  public final MyTextView secondText;

  public final MyTextView thirdText;

  public final MyTextView fourthText;

  public DepositBonusLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView depositApply, MyTextView depositBonusDetails, MyTextView detailsTitle,
      MyTextView takeBonus) {
    // No local observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.firstText = depositApply;
    this.secondText = depositBonusDetails;
    this.thirdText = detailsTitle;
    this.fourthText = takeBonus;
  }
}
