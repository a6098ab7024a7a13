/*
 * Declares typed fields for a deposit problem screen's back bar include and three buttons, set
 * once by the constructor for subclasses to fill. The 1 passed to ViewDataBinding is the number of
 * observed local fields, matching the single field id 0 that the subclass handles in
 * onFieldChange.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;

public abstract class ActivityDepositProblemBinding extends ViewDataBinding {
  public final ViewBackBarBinding backBar;

  public final MyButton goToTradeButton;

  public final MyButton paymentSubmitButton;

  public final MyButton repaySubmitButton;

  public ActivityDepositProblemBinding(DataBindingComponent _bindingComponent, View _root,
      ViewBackBarBinding backBar, MyButton goToTradeButton, MyButton paymentSubmitButton,
      MyButton repaySubmitButton) {
    super((Object) _bindingComponent, _root, 1);
    this.backBar = backBar;
    this.goToTradeButton = goToTradeButton;
    this.paymentSubmitButton = paymentSubmitButton;
    this.repaySubmitButton = repaySubmitButton;
  }
}
