/*
 * Base type for the limit type dialog binding, exposing one constraint layout as mainLayout; the
 * portrait and landscape bindings each choose which view fills it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;

public abstract class DialogLimitTypeBinding extends ViewDataBinding {
  public final MyConstraintLayout mainLayout;

  public DialogLimitTypeBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout layoutMain) {
    // Zero local observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.mainLayout = layoutMain;
  }
}
