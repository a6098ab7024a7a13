/*
 * Abstract typed holder for the change-withdraw-info success screen, keeping the send text view
 * and the included back bar binding as final fields set once by the subclass constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityChangeWdInfoSuccessLayoutBinding extends ViewDataBinding {
  public final MyTextView tvSend;

  public final ViewBackBarBinding viewBackBar;

  public ActivityChangeWdInfoSuccessLayoutBinding(DataBindingComponent bindingComponent, View root
  , MyTextView tvSend
  , ViewBackBarBinding viewBackBar
  ) {
    super((Object) bindingComponent, root, 1);
    this.tvSend = tvSend;
    this.viewBackBar = viewBackBar;
  }
}
