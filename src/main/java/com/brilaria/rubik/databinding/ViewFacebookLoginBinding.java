/*
 * Exposes the views of this Facebook login screen as public final fields, together with a nested
 * back-bar binding. All of them are set once by the protected constructor that a subclass calls.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout view_facebook_login, mapped by ViewFacebookLoginBindingImpl.
 */
public abstract class ViewFacebookLoginBinding extends ViewDataBinding {
  public final MyImageView imgAttach;

  public final MyLinearLayout layoutAttach;

  public final MyRelativeLayout layoutContainer;

  /**
   * backBar is a binding, not a view, so the back bar's own views are reached through its fields,
   * such as backBar's members, rather than from this class.
   */
  public final ViewBackBarBinding backBar;

  public final MyTextView tvName;

  public final MyTextView tvToLogIn;

  public final MyTextView tvToRegister;

  public final MyLinearLayout viewFbsubmit;

  /**
   * Parameters map to fields by position, and several share the MyTextView or MyLinearLayout type,
   * so the subclass must keep this exact order.
   */
  protected ViewFacebookLoginBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgAttach, MyLinearLayout layoutAttach, MyRelativeLayout layoutContainer,
      ViewBackBarBinding backBar, MyTextView tvName, MyTextView tvToLogIn, MyTextView tvToRegister,
      MyLinearLayout viewFbsubmit) {
    // Local field count 1 gives ViewDataBinding one slot, matching the single nested binding
    // backBar. Adding or removing an included binding would need this number to match again.
    super((Object) _bindingComponent, _root, 1);
    this.imgAttach = imgAttach;
    this.layoutAttach = layoutAttach;
    this.layoutContainer = layoutContainer;
    this.backBar = backBar;
    this.tvName = tvName;
    this.tvToLogIn = tvToLogIn;
    this.tvToRegister = tvToRegister;
    this.viewFbsubmit = viewFbsubmit;
  }
}
