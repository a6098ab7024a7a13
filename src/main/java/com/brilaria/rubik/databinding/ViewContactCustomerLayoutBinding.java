/*
 * Declares a binding type whose root and speed row are both linear layouts; a subclass finds the
 * two views and passes them to the constructor, which stores them in final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;

/**
 * Exposes the root and the speed row of this layout.
 */
public abstract class ViewContactCustomerLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout layoutRoot;

  public final MyLinearLayout layoutSpeed;

  public ViewContactCustomerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutRoot, MyLinearLayout layoutSpeed) {
    super((Object) _bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.layoutSpeed = layoutSpeed;
  }
}
