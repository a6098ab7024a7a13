/*
 * Holds final references to the views of this email login screen: two inputs, a list view, image
 * toggles, and text views for errors and actions, plus a nested back-bar binding. A subclass
 * supplies all of them through the protected constructor. That constructor passes the root on to
 * ViewDataBinding and stores the rest unchanged.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.widget.tools.AppCompatMLengthEditText;

/**
 * Views of layout view_login, mapped by ViewLoginBindingImpl.
 */
public abstract class ViewLoginBinding extends ViewDataBinding {
  public final MyImageView ivLoginPasswordIce;

  public final MyImageView ivLoginPwdClear;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutPwd;

  /**
   * viewBack is a nested binding rather than a view. Its inner views are fields of viewBack, not
   * of this class.
   */
  public final ViewBackBarBinding viewBack;

  public final MyRecyclerView recycleEmail;

  public final MyTextView tvToRegister;

  public final ClearEditInputText viewLoginEmailInput;

  public final MyTextView viewLoginErrorMsg;

  /**
   * The password field is an AppCompatMLengthEditText, while the email field is a
   * ClearEditInputText. Code that reads or clears both inputs therefore works with two different
   * classes.
   */
  public final AppCompatMLengthEditText viewLoginPwdInput;

  public final MyTextView viewLoginReset;

  public final MyTextView viewLoginSubmit;

  /**
   * Arguments map to fields by position. Among them are two MyImageView, two MyRelativeLayout and
   * four MyTextView arguments, so a swapped pair of one type compiles but wires the wrong view.
   */
  protected ViewLoginBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivLoginPasswordIce, MyImageView ivLoginPwdClear, MyRelativeLayout layoutContainer,
      MyRelativeLayout layoutPwd, ViewBackBarBinding viewBack, MyRecyclerView recycleEmail,
      MyTextView tvToRegister, ClearEditInputText viewLoginEmailInput, MyTextView viewLoginErrorMsg,
      AppCompatMLengthEditText viewLoginPwdInput, MyTextView viewLoginReset,
      MyTextView viewLoginSubmit) {
    // Count 1 matches the one nested binding, viewBack, which is the only field here that is
    // itself a ViewDataBinding.
    super((Object) _bindingComponent, _root, 1);
    this.ivLoginPasswordIce = ivLoginPasswordIce;
    this.ivLoginPwdClear = ivLoginPwdClear;
    this.layoutContainer = layoutContainer;
    this.layoutPwd = layoutPwd;
    this.viewBack = viewBack;
    this.recycleEmail = recycleEmail;
    this.tvToRegister = tvToRegister;
    this.viewLoginEmailInput = viewLoginEmailInput;
    this.viewLoginErrorMsg = viewLoginErrorMsg;
    this.viewLoginPwdInput = viewLoginPwdInput;
    this.viewLoginReset = viewLoginReset;
    this.viewLoginSubmit = viewLoginSubmit;
  }
}
