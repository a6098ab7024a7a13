/*
 * Holds five views of one dialog layout as public final fields, assigned once through the
 * protected constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout dialog_withdraw_progress, mapped by DialogWithdrawProgressBindingImpl.
 */
public abstract class DialogWithdrawProgressBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  public final MyImageView ivClose;

  /**
   * This binding has no MyLinearLayout field, so centerView and rootLayout are its only
   * container-typed fields; both are MyConstraintLayout, so refer to them by name.
   */
  public final MyConstraintLayout rootLayout;

  public final MyTextView tvDesc;

  public final MyTextView tvOk;

  protected DialogWithdrawProgressBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyImageView ivClose, MyConstraintLayout rootLayout,
      MyTextView tvDesc, MyTextView tvOk) {
    // The Object cast selects the ViewDataBinding overload taking Object, and a local field count
    // of 0 means nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }
}
