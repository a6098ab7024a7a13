/*
 * Declares the deposit head-bar binding: a subclass finds the back and title text views and passes
 * them to the constructor, which keeps them in final fields and tracks no observable fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;

public abstract class ViewDepositHeadBarLayoutBinding extends ViewDataBinding {
  public final MyTextView tvBack;

  public final MyTextView tvTitle;

  public ViewDepositHeadBarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView tvBack, MyTextView tvTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }
}
