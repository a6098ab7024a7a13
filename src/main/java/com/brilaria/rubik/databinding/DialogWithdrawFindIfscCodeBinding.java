/*
 * Exposes seven views of one dialog layout as public final fields, set once by a subclass through
 * the protected constructor, and the class does nothing beyond storing them.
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
 * Views of layout dialog_withdraw_find_ifsc_code, mapped by DialogWithdrawFindIfscCodeBindingImpl.
 */
public abstract class DialogWithdrawFindIfscCodeBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  public final MyConstraintLayout rootLayout;

  public final MyTextView tvApply;

  public final MyTextView tvCancel;

  public final MyTextView tvIfscCode;

  protected DialogWithdrawFindIfscCodeBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyImageView ivClose, MyLinearLayout layout,
      MyConstraintLayout rootLayout, MyTextView tvApply, MyTextView tvCancel, MyTextView tvIfscCode) {
    // Casting to Object selects the ViewDataBinding constructor overload that takes Object, and
    // the 0 reserves no local field observer slots.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rootLayout = rootLayout;
    // tvApply, tvCancel and tvIfscCode share the MyTextView type, so a subclass that passes them
    // in the wrong order still compiles and binds the wrong views; only the parameter order keeps
    // them apart.
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvIfscCode = tvIfscCode;
  }
}
