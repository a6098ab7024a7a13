/*
 * Abstract binding that keeps four views of an order-intercept layout in public final fields
 * shared by its variant subclasses. The views are a warning icon, the root relative layout and two
 * texts.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class DownOrderInterceptLayoutBinding extends ViewDataBinding {
  public final MyImageView warnIcon;

  public final MyRelativeLayout rootLayout;

  public final MyTextView cancelWarnText;

  public final MyTextView processedText;

  public DownOrderInterceptLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView warnIcon, MyRelativeLayout rootLayout,
      MyTextView cancelWarnText, MyTextView processedText) {
    // Passes zero observable local fields, so no field-change listeners are registered.
    super((Object) _bindingComponent, _root, 0);
    this.warnIcon = warnIcon;
    this.rootLayout = rootLayout;
    this.cancelWarnText = cancelWarnText;
    this.processedText = processedText;
  }
}
