/*
 * Holds the views of activity_deposit_egypt_mobile in final fields set once by the constructor: a
 * ClearEditInputText, a few containers and text views, and the back bar's nested binding. There
 * are no stub proxies, so no field needs inflating before use.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Views of layout activity_deposit_egypt_mobile, mapped by ActivityDepositEgyptMobileBindingImpl.
 */
public abstract class ActivityDepositEgyptMobileBinding extends ViewDataBinding {
  public final ClearEditInputText editMobile;

  public final MyLinearLayout layoutMobile;

  public final MyRelativeLayout layoutLoading;

  public final MyTextView tvAmount;

  public final MyTextView tvError;

  public final MyTextView tvNextStep;

  /**
   * Nested binding of the included back bar; its views are reached through it.
   */
  public final ViewBackBarBinding backBar;

  protected ActivityDepositEgyptMobileBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditInputText editMobile, MyLinearLayout layoutMobile, MyRelativeLayout layoutLoading,
      MyTextView tvAmount, MyTextView tvError, MyTextView tvNextStep,
      ViewBackBarBinding backBar) {
    // Reserves one observable local field slot. The Object cast picks the parent overload that
    // converts the component.
    super((Object) _bindingComponent, _root, 1);
    this.editMobile = editMobile;
    this.layoutMobile = layoutMobile;
    this.layoutLoading = layoutLoading;
    this.tvAmount = tvAmount;
    this.tvError = tvError;
    this.tvNextStep = tvNextStep;
    this.backBar = backBar;
  }
}
