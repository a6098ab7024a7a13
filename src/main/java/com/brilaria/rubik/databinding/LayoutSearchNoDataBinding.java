/*
 * Abstract base for the no-data search layout binding; it only forwards the local field count to
 * ViewDataBinding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchNoDataBinding extends ViewDataBinding {
  public LayoutSearchNoDataBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    }
}
