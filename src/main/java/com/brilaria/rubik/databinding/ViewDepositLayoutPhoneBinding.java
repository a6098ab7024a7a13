/*
 * Gives code that drives this phone-number deposit input direct, typed references to its views, so
 * none has to be looked up by id. A subclass passes each view to the protected constructor, which
 * hands the root view to ViewDataBinding and stores the rest in public final fields; no other
 * state is kept.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout view_deposit_layout_phone, mapped by ViewDepositLayoutPhoneBindingImpl.
 */
public abstract class ViewDepositLayoutPhoneBinding extends ViewDataBinding {
  public final MyLinearLayout numberLayout;

  /**
   * inputLayout is a Material TextInputLayout, the one field here whose type comes from outside
   * the project's own view packages.
   */
  public final TextInputLayout inputLayout;

  public final MyLinearLayout lltError;

  public final MyRelativeLayout rltClear;

  public final MyRelativeLayout inputFrame;

  public final MyTextView tvAmount;

  public final MyTextView areaCodeText;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvHint;

  public final MyTextView actionLayout;

  public final ClearEditInputText mobileInput;

  /**
   * Only subclasses can call this protected constructor, and parameters map to fields by position.
   * There are five MyTextView, two MyLinearLayout and two MyRelativeLayout parameters, so swapping
   * two of the same type still compiles but stores the wrong view in a field.
   */
  protected ViewDepositLayoutPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout numberLayout, TextInputLayout inputLayout,
      MyLinearLayout lltError, MyRelativeLayout rltClear, MyRelativeLayout inputFrame,
      MyTextView tvAmount, MyTextView areaCodeText, MyTextView tvErrorMsg, MyTextView tvHint,
      MyTextView actionLayout, ClearEditInputText mobileInput) {
    // The cast makes the call resolve to ViewDataBinding's constructor that takes an Object
    // component. The trailing 0 is the local field count: this layout holds no nested binding, so
    // no observer slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.numberLayout = numberLayout;
    this.inputLayout = inputLayout;
    this.lltError = lltError;
    this.rltClear = rltClear;
    this.inputFrame = inputFrame;
    this.tvAmount = tvAmount;
    this.areaCodeText = areaCodeText;
    this.tvErrorMsg = tvErrorMsg;
    this.tvHint = tvHint;
    this.actionLayout = actionLayout;
    this.mobileInput = mobileInput;
  }
}
