/*
 * Declares the view references of the withdraw display layout for Android data binding: a root
 * MyLinearLayout and ten MyTextView fields for the email, bank name and number, IFSC, mobile and
 * selected-bank rows, all final and set once by a subclass through the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout withdraw_show_layout, mapped by WithdrawShowLayoutBindingImpl.
 */
public abstract class WithdrawShowLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout rootLayout;

  public final MyTextView tvEmailAddressTitle;

  public final MyTextView tvEmailAddressValue;

  public final MyTextView tvIfscHint;

  public final MyTextView tvInfoBankName;

  public final MyTextView tvInfoBankNumber;

  public final MyTextView tvInfoBankTitle;

  public final MyTextView tvInfoIfscCode;

  public final MyTextView tvInfoMobile;

  public final MyTextView tvSelectedBankTitle;

  public final MyTextView tvShowSelectedBankName;

  /**
   * Each view argument is stored exactly as passed, with no lookup or null check, so the subclass
   * has to supply the views of the inflated root in this parameter order.
   */
  protected WithdrawShowLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout rootLayout, MyTextView tvEmailAddressTitle, MyTextView tvEmailAddressValue,
      MyTextView tvIfscHint, MyTextView tvInfoBankName, MyTextView tvInfoBankNumber,
      MyTextView tvInfoBankTitle, MyTextView tvInfoIfscCode, MyTextView tvInfoMobile,
      MyTextView tvSelectedBankTitle, MyTextView tvShowSelectedBankName) {
    // The 0 is the count of observed local fields, so this binding watches no observable variables
    // and its views only change when code sets them.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvEmailAddressValue = tvEmailAddressValue;
    this.tvIfscHint = tvIfscHint;
    this.tvInfoBankName = tvInfoBankName;
    this.tvInfoBankNumber = tvInfoBankNumber;
    this.tvInfoBankTitle = tvInfoBankTitle;
    this.tvInfoIfscCode = tvInfoIfscCode;
    this.tvInfoMobile = tvInfoMobile;
    this.tvSelectedBankTitle = tvSelectedBankTitle;
    this.tvShowSelectedBankName = tvShowSelectedBankName;
  }
}
