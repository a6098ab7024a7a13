/*
 * Abstract base that exposes a withdrawal item row's icon, name and value views as final fields,
 * set once in the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;

public abstract class LayoutWithdrawItemViewBinding extends ViewDataBinding {
  public LayoutWithdrawItemViewBinding(DataBindingComponent bindingComponent, View root, final MyImageView ivItemIcon,
  final MyTextView tvItemName,
  final MyTextView tvItemValue ) {
    // Zero local fields: this binding watches no observable data.
    super((Object) bindingComponent, root, 0);
    this.ivItemIcon=ivItemIcon;
    this.tvItemName=tvItemName;
    this.tvItemValue=tvItemValue;
    }

    public final  MyImageView ivItemIcon;
    public final  MyTextView tvItemName;
    public final  MyTextView tvItemValue;
}
