/*
 * Abstract holder for an included back bar, a text view and a button, assigned once by the
 * constructor in that parameter order.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityFailureBinding extends ViewDataBinding {
    public final MyTextView failContent;

    public final MyButton repaySubmit;

    public final ViewBackBarBinding viewBackBar;

  public ActivityFailureBinding(DataBindingComponent _bindingComponent, View _root,
      ViewBackBarBinding viewBackBar, MyTextView failContent,
      MyButton repaySubmit) {
    // The 1 is the number of observed local fields, matched by case 0 in the subclass's
    // onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.viewBackBar = viewBackBar;
    this.failContent = failContent;
    this.repaySubmit = repaySubmit;
  }
}
