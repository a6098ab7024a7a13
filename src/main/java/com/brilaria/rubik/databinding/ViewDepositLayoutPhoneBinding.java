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
  public final MyLinearLayout layoutMobileNumber;

  public final TextInputLayout layoutMobileNumberInput;

  public final MyLinearLayout lltError;

  public final MyRelativeLayout rltClear;

  public final MyRelativeLayout rltInputPhone;

  public final MyTextView tvAmount;

  public final MyTextView tvAreaHeard;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvHint;

  public final MyTextView tvOvoVideo;

  public final ClearEditInputText viewMobileNumberInput;

  protected ViewDepositLayoutPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutMobileNumber, TextInputLayout layoutMobileNumberInput,
      MyLinearLayout lltError, MyRelativeLayout rltClear, MyRelativeLayout rltInputPhone,
      MyTextView tvAmount, MyTextView tvAreaHeard, MyTextView tvErrorMsg, MyTextView tvHint,
      MyTextView tvOvoVideo, ClearEditInputText viewMobileNumberInput) {
    super((Object) _bindingComponent, _root, 0);
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutMobileNumberInput = layoutMobileNumberInput;
    this.lltError = lltError;
    this.rltClear = rltClear;
    this.rltInputPhone = rltInputPhone;
    this.tvAmount = tvAmount;
    this.tvAreaHeard = tvAreaHeard;
    this.tvErrorMsg = tvErrorMsg;
    this.tvHint = tvHint;
    this.tvOvoVideo = tvOvoVideo;
    this.viewMobileNumberInput = viewMobileNumberInput;
  }
}
