/*
 * Base binding for the login/register screen that exposes two ViewStubProxy fields, loadingStub
 * and registerStub, each wrapping a stub inflated later.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  public final ViewStubProxy loadingStub;

  public final ViewStubProxy registerStub;

  public ActivityLoginRegisterBinding(DataBindingComponent _bindingComponent, View _root, ViewStubProxy loadingStub,
      ViewStubProxy registerStub) {
    // The 0 is the count of local fields this binding observes.
    super((Object) _bindingComponent, _root, 0);
    this.loadingStub = loadingStub;
    this.registerStub = registerStub;
  }
}
