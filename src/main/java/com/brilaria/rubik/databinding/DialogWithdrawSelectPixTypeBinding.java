/*
 * Exposes five views of one dialog layout as public final fields, assigned once by a subclass
 * through the protected constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;

/**
 * Views of layout dialog_withdraw_select_pix_type, mapped by DialogWithdrawSelectPixTypeBindingImpl.
 */
public abstract class DialogWithdrawSelectPixTypeBinding extends ViewDataBinding {
  public final MyConstraintLayout centerView;

  public final MyImageView ivClose;

  public final MyLinearLayout layout;

  public final MyConstraintLayout rootLayout;

  public final MyRecyclerView rvList;

  /**
   * Same fields and parameter order as DialogWithdrawSelectDocumentTypeBinding, but a separate
   * type, so code written against one cannot be handed the other.
   */
  protected DialogWithdrawSelectPixTypeBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout centerView, MyImageView ivClose, MyLinearLayout layout,
      MyConstraintLayout rootLayout, MyRecyclerView rvList) {
    // The Object cast chooses the ViewDataBinding overload taking Object, and 0 means no local
    // fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.centerView = centerView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
  }
}
