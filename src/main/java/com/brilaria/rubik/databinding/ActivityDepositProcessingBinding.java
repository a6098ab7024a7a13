/*
 * Declares typed fields for a deposit processing screen's back bar include and a single submit
 * button, assigned once in the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;

public abstract class ActivityDepositProcessingBinding extends ViewDataBinding {
  public final ViewBackBarBinding backBar;

  public final MyButton submitButton;

  public ActivityDepositProcessingBinding(DataBindingComponent _bindingComponent, View _root,
      ViewBackBarBinding backBar, MyButton submitButton) {
    // The 1 is the number of observed local fields, matching the back bar's field id 0 used by the
    // subclass.
    super((Object) _bindingComponent, _root, 1);
    this.backBar = backBar;
    this.submitButton = submitButton;
  }
}
