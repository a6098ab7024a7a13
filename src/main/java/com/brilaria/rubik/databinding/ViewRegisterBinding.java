/*
 * Holds final references to the registration screen's views, including email and password inputs,
 * a list view, error and action text, and a nested back-bar binding. A subclass supplies each one
 * through the protected constructor, which hands the root view to ViewDataBinding and stores the
 * rest unchanged.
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
 * Views of layout view_register, mapped by ViewRegisterBindingImpl.
 */
public abstract class ViewRegisterBinding extends ViewDataBinding {
  public final MyImageView ivRegisterClear;

  public final MyImageView ivRegisterPasswordIce;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutPwd;

  /**
   * viewBackBar is a nested binding whose views live on it. It is the reason the local field count
   * passed to super is 1.
   */
  public final ViewBackBarBinding viewBackBar;

  public final MyRecyclerView recycleEmail;

  public final MyTextView tvAgreeContent;

  public final MyTextView tvPwd;

  public final MyTextView tvToLogIn;

  /**
   * viewCheckImg is an image view, and this binding keeps no boolean next to it. Any checked state
   * it shows must be tracked by whoever toggles it.
   */
  public final MyImageView viewCheckImg;

  public final ClearEditInputText viewEmailInput;

  public final MyTextView viewErrorMsg;

  /**
   * The password input is an AppCompatMLengthEditText, the same type as the login screen's
   * password field, while the email input here is a ClearEditInputText.
   */
  public final AppCompatMLengthEditText viewPwdInput;

  public final MyTextView viewSubmit;

  /**
   * Fourteen views follow the root, including five MyTextView and three MyImageView arguments.
   * Order must match the field list, or same-typed views end up in the wrong fields without a
   * compile error.
   */
  protected ViewRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivRegisterClear, MyImageView ivRegisterPasswordIce,
      MyRelativeLayout layoutContainer, MyRelativeLayout layoutPwd, ViewBackBarBinding viewBackBar,
      MyRecyclerView recycleEmail, MyTextView tvAgreeContent, MyTextView tvPwd, MyTextView tvToLogIn,
      MyImageView viewCheckImg, ClearEditInputText viewEmailInput, MyTextView viewErrorMsg,
      AppCompatMLengthEditText viewPwdInput, MyTextView viewSubmit) {
    // One local field slot, for the single included binding viewBackBar.
    super((Object) _bindingComponent, _root, 1);
    this.ivRegisterClear = ivRegisterClear;
    this.ivRegisterPasswordIce = ivRegisterPasswordIce;
    this.layoutContainer = layoutContainer;
    this.layoutPwd = layoutPwd;
    this.viewBackBar = viewBackBar;
    this.recycleEmail = recycleEmail;
    this.tvAgreeContent = tvAgreeContent;
    this.tvPwd = tvPwd;
    this.tvToLogIn = tvToLogIn;
    this.viewCheckImg = viewCheckImg;
    this.viewEmailInput = viewEmailInput;
    this.viewErrorMsg = viewErrorMsg;
    this.viewPwdInput = viewPwdInput;
    this.viewSubmit = viewSubmit;
  }
}
