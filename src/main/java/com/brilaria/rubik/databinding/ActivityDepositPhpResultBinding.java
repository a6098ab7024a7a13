/*
 * Holds the typed views of a layout with a button, a container, a NestedScrollView, an included
 * back bar and a view stub. Each field is final and set once from the constructor, which a
 * subclass calls with views it has already found.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyRelativeLayout;

public abstract class ActivityDepositPhpResultBinding extends ViewDataBinding {
  public final MyButton btnComplete;

  public final MyRelativeLayout layoutContainer;

  public final NestedScrollView scrollview;

  public final ViewBackBarBinding viewBack;

  public final ViewStubProxy viewStub;

  public ActivityDepositPhpResultBinding(DataBindingComponent _bindingComponent, View _root,
      MyButton btnComplete, MyRelativeLayout layoutContainer,
      NestedScrollView scrollview, ViewBackBarBinding viewBack, ViewStubProxy viewStub) {
    // The 1 is the count of locally observed fields; the subclass treats local id 0 as viewBack.
    super((Object) _bindingComponent, _root, 1);
    this.btnComplete = btnComplete;
    this.layoutContainer = layoutContainer;
    this.scrollview = scrollview;
    this.viewBack = viewBack;
    this.viewStub = viewStub;
  }
}
