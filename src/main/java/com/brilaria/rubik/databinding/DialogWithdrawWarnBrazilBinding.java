/*
 * Exposes nine views of one dialog layout as public final fields, assigned once by a subclass
 * through the protected constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout dialog_withdraw_warn_brazil, mapped by DialogWithdrawWarnBrazilBindingImpl.
 */
public abstract class DialogWithdrawWarnBrazilBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  /**
   * rootView is a field of its own, distinct from the _root View handed to the superclass, and
   * this code does not require the two to be the same object.
   */
  public final MyConstraintLayout rootView;

  public final MyTextView tvCancel;

  public final MyTextView tvContinue;

  public final MyTextView tvWarnFirst;

  public final MyTextView tvWarnThird;

  public final MyTextView tvWarnSecond;

  /**
   * The parameter order puts tvWarnThird before tvWarnSecond, and all five trailing text views are
   * MyTextView, so a subclass passing them as first, second, third compiles but binds the wrong
   * views.
   */
  protected DialogWithdrawWarnBrazilBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyImageView ivClose, MyLinearLayout layout,
      MyConstraintLayout rootView, MyTextView tvCancel, MyTextView tvContinue,
      MyTextView tvWarnFirst, MyTextView tvWarnThird, MyTextView tvWarnSecond) {
    // The Object cast selects the ViewDataBinding overload that takes Object, and the 0 reserves
    // no observer slots.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvWarnFirst = tvWarnFirst;
    this.tvWarnThird = tvWarnThird;
    this.tvWarnSecond = tvWarnSecond;
  }
}
