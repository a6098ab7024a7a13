/*
 * Exposes seven views of one dialog layout as public final fields, assigned once by a subclass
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
 * Views of layout dialog_withdrawal_change_info, mapped by DialogWithdrawalChangeInfoBindingImpl.
 */
public abstract class DialogWithdrawalChangeInfoBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  /**
   * layout and layoutContainer are adjacent MyLinearLayout parameters, so a subclass must pass
   * them in exactly this order or each field gets the other's view.
   */
  public final MyLinearLayout layoutContainer;

  public final MyConstraintLayout rootView;

  public final MyTextView tvCancel;

  public final MyTextView tvConfirm;

  protected DialogWithdrawalChangeInfoBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyImageView ivClose, MyLinearLayout layout,
      MyLinearLayout layoutContainer, MyConstraintLayout rootView, MyTextView tvCancel,
      MyTextView tvConfirm) {
    // The Object cast picks the ViewDataBinding overload taking Object, and a local field count of
    // 0 means nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.layoutContainer = layoutContainer;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
