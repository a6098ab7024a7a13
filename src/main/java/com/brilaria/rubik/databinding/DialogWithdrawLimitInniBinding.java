/*
 * Gives callers seven views of one dialog layout as public final fields, assigned once when a
 * subclass calls the protected constructor.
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
 * Views of layout dialog_withdraw_limit_inni, mapped by DialogWithdrawLimitInniBindingImpl.
 */
public abstract class DialogWithdrawLimitInniBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  public final MyConstraintLayout rootLayout;

  public final MyTextView tvDesc;

  public final MyTextView tvOk;

  public final MyTextView tvWithdrawAmount;

  protected DialogWithdrawLimitInniBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyImageView ivClose, MyLinearLayout layout,
      MyConstraintLayout rootLayout, MyTextView tvDesc, MyTextView tvOk, MyTextView tvWithdrawAmount) {
    // The last argument, 0, is ViewDataBinding's local field count, so no observable fields are
    // registered; the Object cast chooses the matching constructor overload.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rootLayout = rootLayout;
    // tvDesc, tvOk and tvWithdrawAmount arrive as consecutive MyTextView parameters, so swapping
    // two of them in a subclass compiles silently and binds the wrong view.
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }
}
