/*
 * Base type for the UPI completion dialog binding; it declares no view fields and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCompleteUpiLayoutBinding extends ViewDataBinding {
  public DialogCompleteUpiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
