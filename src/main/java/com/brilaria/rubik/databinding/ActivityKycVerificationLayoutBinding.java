/*
 * Binds a verification form's views. It holds three AppCompatMLengthEditText inputs, each matched
 * by name to a MyRelativeLayout row, and a rule row with a check image. It also holds title, info,
 * rule, phone-head, error and submit text views and a nested back-bar binding. All sixteen
 * references arrive through the constructor and stay fixed.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.tools.AppCompatMLengthEditText;

/**
 * Views of layout activity_kyc_verification_layout, mapped by ActivityKycVerificationLayoutBindingImpl.
 */
public abstract class ActivityKycVerificationLayoutBinding extends ViewDataBinding {
  /**
   * The three edit texts are adjacent and share a type. Swapping them in the Impl's call still
   * compiles and binds the wrong input to a field.
   */
  public final AppCompatMLengthEditText editFullName;

  public final AppCompatMLengthEditText editMobilePhone;

  public final AppCompatMLengthEditText editPanCard;

  public final MyImageView ivCheckRule;

  /**
   * Five MyRelativeLayout arguments run consecutively, starting with relativeContain, so the Impl
   * must keep exactly this order.
   */
  public final MyRelativeLayout relativeContain;

  public final MyRelativeLayout relativeFullName;

  public final MyRelativeLayout relativeMobilePhone;

  public final MyRelativeLayout relativePanCard;

  public final MyRelativeLayout relativeRule;

  public final MyTextView tvErrorDes;

  public final MyTextView tvKycInfo;

  public final MyTextView tvKycRule;

  public final MyTextView tvKycTitle;

  public final MyTextView tvPhoneHead;

  /**
   * tvSubmit is a MyTextView, not a button type.
   */
  public final MyTextView tvSubmit;

  public final ViewBackBarBinding backBar;

  protected ActivityKycVerificationLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatMLengthEditText editFullName, AppCompatMLengthEditText editMobilePhone,
      AppCompatMLengthEditText editPanCard, MyImageView ivCheckRule,
      MyRelativeLayout relativeContain, MyRelativeLayout relativeFullName,
      MyRelativeLayout relativeMobilePhone, MyRelativeLayout relativePanCard,
      MyRelativeLayout relativeRule, MyTextView tvErrorDes, MyTextView tvKycInfo,
      MyTextView tvKycRule, MyTextView tvKycTitle, MyTextView tvPhoneHead, MyTextView tvSubmit,
      ViewBackBarBinding backBar) {
    // The local field count is 1; backBar is the only nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.editFullName = editFullName;
    this.editMobilePhone = editMobilePhone;
    this.editPanCard = editPanCard;
    this.ivCheckRule = ivCheckRule;
    this.relativeContain = relativeContain;
    this.relativeFullName = relativeFullName;
    this.relativeMobilePhone = relativeMobilePhone;
    this.relativePanCard = relativePanCard;
    this.relativeRule = relativeRule;
    this.tvErrorDes = tvErrorDes;
    this.tvKycInfo = tvKycInfo;
    this.tvKycRule = tvKycRule;
    this.tvKycTitle = tvKycTitle;
    this.tvPhoneHead = tvPhoneHead;
    this.tvSubmit = tvSubmit;
    this.backBar = backBar;
  }
}
