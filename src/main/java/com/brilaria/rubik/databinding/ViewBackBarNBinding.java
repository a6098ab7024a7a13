/*
 * Declares the back-bar binding type: a subclass finds the back row, the root and the title text
 * in the inflated tree and passes them to this constructor, which keeps them in final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ViewBackBarNBinding extends ViewDataBinding {
  public final MyLinearLayout layoutBack;

  public final MyRelativeLayout viewRoot;

  public final MyTextView viewTitleText;

  public ViewBackBarNBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutBack, MyRelativeLayout viewRoot, MyTextView viewTitleText) {
    // The trailing 0 tells ViewDataBinding that no observable local fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.layoutBack = layoutBack;
    this.viewRoot = viewRoot;
    this.viewTitleText = viewTitleText;
  }
}
