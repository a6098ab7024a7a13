package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;

/**
 * Exposes only the speed and contact rows of this layout.
 */
public abstract class ViewContactCustomerLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout layoutSpeed;

  public final MyLinearLayout layoutContact;

  public ViewContactCustomerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutSpeed, MyLinearLayout layoutContact) {
    // A local field count of 0 means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.layoutSpeed = layoutSpeed;
    this.layoutContact = layoutContact;
  }
}
